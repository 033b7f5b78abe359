/*
 * Holds one serializable vocabulary entry and picks the pronunciation to display, preferring an
 * edited IPA over pinyin.
 */
package com.calnotro.huyu.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Nullable fields default to null, so input may leave them out.
 */
@Serializable
data class VocabItem(
    val shanghainese: String,
    val mandarin: String,
    val pinyin: String,
    val english: String,
    val audioFile: String? = null,

    val toneNotes: String? = null,

    @SerialName("dpsk_scenario")
    val dpskScenario: String? = null,

    @SerialName("dpsk_toneNotes")
    val dpskToneNotes: String? = null,

    @SerialName("dpsk_history")
    val dpskHistory: String? = null,

    @SerialName("ipa_edited")
    val ipaEdited: String? = null
) {
    companion object

    val displayPronunciation: String
        get() {
            val edited = ipaEdited
            // A value of only whitespace counts as missing, so "  " falls back to pinyin, while "
            // x " shows as "x".
            if (edited != null && edited.trim().isNotEmpty()) {
                return edited.trim()
            }
            return pinyin
        }
}
