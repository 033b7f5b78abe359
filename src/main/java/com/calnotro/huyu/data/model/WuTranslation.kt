package com.calnotro.huyu.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only wuPinyin and ipaEdited may be missing when decoded; ipaEdited reads the snake_case key
 * ipa_edited.
 */
@Serializable
data class WuTranslation(
    var mandarin: String,
    val wuExpression: String,
    val wuPinyin: String = "",
    @SerialName("ipa_edited") val ipaEdited: String? = null,
    val scenario: String,
    val toneNotes: String
) {
    /**
     * The trimmed edited IPA when it is not empty, otherwise the pinyin.
     */
    val displayPronunciation: String
        get() = ipaEdited?.trim()?.ifEmpty { null } ?: wuPinyin
}
