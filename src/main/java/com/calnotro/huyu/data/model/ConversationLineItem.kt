/*
 * Holds one serializable conversation line; the pronunciation and audio fields default to null, so
 * input may omit them.
 */
package com.calnotro.huyu.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConversationLineItem(
    val role: String,
    val text: String,
    val mandarin: String,
    val english: String,
    val ipa: String? = null,
    @SerialName("ipa_edited") val ipaEdited: String? = null,
    val audioFile: String? = null,
)
