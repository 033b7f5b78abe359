package app.actions

import androidx.compose.runtime.MutableState
import app.store.FavoritesStore
import app.study.ExampleDetail
import app.study.VocabDetail

/** A click handler; [kind] selects what it does with its two values. */
class DelegateAction(private val value: Any?, private val kind: Int, private val target: Any? = null) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // A sheet whose state [value] holds: it closes (28, 29: the two buttons of a sheet, EditSheetLambda).
            7, 28, 29 -> (value as MutableState<Any?>).value = null
            // A translation card: its conversation and message ids go to the open callback.
            9 -> (value as (String, String) -> Unit)((target as TranslationContent).conversationId, target.messageId)
            // A bottom-bar tab: it becomes the selected one.
            12 -> (target as MutableState<Any?>).value = value
            // A dialog's confirm button: the text the state holds at the time goes to the callback.
            13 -> (value as (String) -> Unit)((target as MutableState<String>).value)
            // A word or sentence of a detail bar: its favourite star toggles.
            19 -> when (val item = value) {
                is VocabDetail -> (target as FavoritesStore).toggleVocab(item.indexInLesson, item.lessonID)
                is ExampleDetail -> (target as FavoritesStore).toggleExample(item.indexInLesson, item.lessonID)
            }
            // The report action of a detail bar: the item goes to the state that opens its sheet.
            20 -> (value as MutableState<Any?>).value = target
            else -> throw IllegalArgumentException("DelegateAction kind $kind")
        }
    }
}
