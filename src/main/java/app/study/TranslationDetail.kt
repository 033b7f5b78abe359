/*
 * A conversation target that names one message by its conversation and message ids.
 */
package app.study

data class TranslationDetail(
    val conversationId: String,
    val messageId: String,
) : ConversationTarget
