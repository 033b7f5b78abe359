/*
 * Draws a detail top bar's two action buttons through the (RowScope, Composer, changed) function
 * shape that a bar's actions slot takes. Favourite state is asked of the store per item kind, by
 * the item's index in its lesson and the lesson id. The report button hands onAction a feedback
 * context, a section label, the lesson id and the item's Shanghainese text.
 */
package app.detailbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.actions.DelegateAction
import app.lesson.ui.LessonPaddedRow
import app.lesson.ui.LessonUiKt
import app.store.FavoritesStore
import app.study.ClassSessionItem
import app.study.ExampleDetail
import app.study.VocabDetail
import com.calnotro.huyu.data.network.FeedbackContext
import composehelpers.invokeComposable

/**
 * A detail top bar's actions, as the detail bar of the settings tab draws them: the favourite star
 * of [target], and the report button, which hands the item to [onAction] (context, section, lesson, text).
 */
class DetailBarActions(
    private val target: ClassSessionItem,
    private val store: FavoritesStore,
    private val onAction: (Any?, Any?, Any?, Any?) -> Unit,
    private val kind: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        // This when has no else branch, so it compiles only because VocabDetail and ExampleDetail
        // cover every ClassSessionItem.
        val isFavorite = when (target) {
            is VocabDetail -> store.isVocabFavorite(target.indexInLesson, target.lessonID)
            is ExampleDetail -> store.isExampleFavorite(target.indexInLesson, target.lessonID)
        }
        // Keyed on target and store, so a different item or store gets a fresh click action.
        val onFavoriteClick = remember(target, store) { DelegateAction(target, 19, store) }
        IconButton(onClick = onFavoriteClick) {
            LessonPaddedRow(0, target, isFavorite)()
        }
        // The section label passed second is 核心词汇 for words and 实战例句 for sentences.
        IconButton(onClick = {
            when (target) {
                is VocabDetail -> onAction(FeedbackContext.VOCAB, "核心词汇", target.lessonID, target.item.shanghainese)
                is ExampleDetail -> onAction(FeedbackContext.EXAMPLE, "实战例句", target.lessonID, target.item.shanghainese)
            }
        }, content = LessonUiKt.actionIcon)
    }
}
