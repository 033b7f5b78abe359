/*
 * A serializable conversation record: a titled ChatMessage list with creation and update times in
 * epoch milliseconds.
 */
package com.calnotro.huyu.data.model

import kotlinx.serialization.Serializable
import java.util.UUID

/**
 * Defaults supply a random UUID id and the current time; updatedAt is never refreshed
 * automatically.
 */
@Serializable
data class Conversation(
    val id: String = UUID.randomUUID().toString(),
    var title: String = "",
    var messages: List<ChatMessage> = emptyList(),
    val createdAt: Long = System.currentTimeMillis(),
    var updatedAt: Long = System.currentTimeMillis(),
)
