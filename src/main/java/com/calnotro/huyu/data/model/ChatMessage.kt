package com.calnotro.huyu.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import java.util.UUID

/**
 * Decoding data that lacks id or timestamp assigns a fresh random id and the current time.
 */
@Serializable
data class ChatMessage(
    val id: String = UUID.randomUUID().toString(),
    @Serializable(with = RoleSerializer::class) val role: ChatRole,
    val text: String,
    val videoIDs: List<String> = emptyList(),
    val translation: WuTranslation? = null,
    val timestamp: Long = System.currentTimeMillis(),
)

/** ChatRole under its own wire names ("user", "assistant"), which a generated serializer would not use. */
private object RoleSerializer : KSerializer<ChatRole> by ChatRole.serializer()
