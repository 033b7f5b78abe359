/*
 * Turns a study-row click into one action chosen by the integer variant. Variants 0 and 2 toggle a
 * vocab or example favorite in FavoritesStore by item index and lesson ID, and 5 toggles a
 * translation favorite by conversation and message ID. Variants 1 and 3 wrap the entry in a detail
 * object for a callback, and 4 passes a history entry straight to one. Any other value deletes a
 * translated message from its conversation. Since target and subject are untyped, a wrong pairing
 * with the variant throws ClassCastException only when the click runs, not when the action is
 * built.
 */
package app.course

import app.store.ConversationStore
import app.store.FavoritesStore
import app.study.ExampleDetail
import app.study.TranslationHistoryEntry
import app.study.VocabDetail
import com.calnotro.huyu.data.model.ChatRole

/** Click actions of the study rows; [variant] selects the action. */
class LessonActions(
    private val target: Any,
    private val variant: Int,
    private val subject: Any,
) : Function0<Unit> {
    /**
     * The cast to a function type is unchecked because its parameter type is erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (variant) {
            0 -> {
                // orEmpty turns a missing lesson ID into an empty string, so the store never
                // receives null.
                val vocabEntry = subject as VocabEntry
                (target as FavoritesStore).toggleVocab(vocabEntry.itemIndex, vocabEntry.lessonID.orEmpty())
            }
            1 -> {
                val vocabEntry = subject as VocabEntry
                val detail = VocabDetail(vocabEntry.item, vocabEntry.lessonID.orEmpty(), vocabEntry.itemIndex)
                (target as (Any) -> Unit).invoke(detail)
            }
            2 -> {
                val exampleEntry = subject as ExampleEntry
                (target as FavoritesStore).toggleExample(exampleEntry.itemIndex, exampleEntry.lessonID.orEmpty())
            }
            3 -> {
                val exampleEntry = subject as ExampleEntry
                val detail = ExampleDetail(exampleEntry.item, exampleEntry.lessonID.orEmpty(), exampleEntry.itemIndex)
                (target as (Any) -> Unit).invoke(detail)
            }
            4 -> {
                (target as (Any) -> Unit).invoke(subject as TranslationHistoryEntry)
            }
            5 -> {
                val historyEntry = subject as TranslationHistoryEntry
                (target as FavoritesStore).toggleTranslation(historyEntry.conversationId, historyEntry.messageId)
            }
            else -> {
                // In this branch, target must be a ConversationStore and subject a
                // TranslationHistoryEntry.
                val historyEntry = subject as TranslationHistoryEntry
                val store = target as ConversationStore
                val conversationId = historyEntry.conversationId
                val messageId = historyEntry.messageId
                // If the conversation no longer exists, the click does nothing.
                val conversation = store.findById(conversationId) ?: return
                val messages = conversation.messages.toMutableList()
                // A message counts only if its ID matches and it has a translation, so an ID match
                // without a translation leaves the list untouched.
                val index = messages.indexOfFirst { it.id == messageId && it.translation != null }
                if (index < 0) return
                // The user message right before the translation is removed with it.
                if (index > 0 && messages[index - 1].role == ChatRole.USER) {
                    // The higher index is removed first so that index - 1 still points at the user
                    // message. For example, [A, user B, translation C] with index 2 becomes [A].
                    messages.removeAt(index)
                    messages.removeAt(index - 1)
                } else {
                    messages.removeAt(index)
                }
                // A conversation left with no messages is dropped from the list and saved rather
                // than kept empty.
                if (messages.isEmpty()) {
                    store.conversations.value =
                        store.getConversations().filter { it.id != conversationId }
                    store.save()
                } else {
                    // The title follows the first remaining user message.
                    val title = messages.firstOrNull { it.role == ChatRole.USER }?.text?.take(30) ?: ""
                    // The copy keeps the conversation's ID but takes the new message list and a
                    // title of at most 30 characters, which is empty when no user message remains.
                    store.touchConversation(conversation.copy(title = title, messages = messages))
                }
            }
        }
    }
}
