/*
 * Holds one serializable example sentence, mapping snake-style JSON keys onto the dpsk and ipa
 * properties, and derives a display pronunciation and a WuTranslation from it.
 */
package com.calnotro.huyu.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExampleSentenceItem(
    val shanghainese: String,
    val mandarin: String,
    val pinyin: String,
    val english: String,
    val scenario: String,
    val toneNotes: String? = null,
    val audioFile: String? = null,
    @SerialName("dpsk_scenario") val dpskScenario: String? = null,
    @SerialName("dpsk_toneNotes") val dpskToneNotes: String? = null,
    @SerialName("dpsk_history") val dpskHistory: String? = null,
    @SerialName("dpsk_syntaxAnalysis") val dpskSyntaxAnalysis: String? = null,
    @SerialName("ipa_edited") val ipaEdited: String? = null
) {
    /**
     * Edited IPA is used only if it is non-blank after trimming, so a value of "  " falls back to
     * pinyin.
     */
    val displayPronunciation: String
        get() = ipaEdited?.trim()?.takeIf { it.isNotBlank() } ?: pinyin

    /**
     * Tone notes take the dpsk value first, then toneNotes, else an empty string.
     */
    val asWuTranslation: WuTranslation get() = WuTranslation(
        mandarin = mandarin,
        wuExpression = shanghainese,
        wuPinyin = pinyin,
        scenario = scenario,
        toneNotes = dpskToneNotes ?: toneNotes ?: ""
    )
}
