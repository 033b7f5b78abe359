/*
 * Records one message's translation with a timestamp; the empty companion object gives companion
 * extensions a receiver.
 */
package app.study

import com.calnotro.huyu.data.model.WuTranslation

data class TranslationHistoryEntry(
    val conversationId: String,
    val messageId: String,
    val translation: WuTranslation,
    val timestamp: Long,
) {
    companion object
}
