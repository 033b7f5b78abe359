/*
 * Grid item content that draws a feedback card for its index, using the streak read from the
 * store, and skips drawing when Compose reports nothing relevant changed.
 */
package app.backup

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import app.store.AchievementStore
import app.ui.chat.drawFeedbackCard

class ComposableItemContent(val index: Int, val achievementStore: AchievementStore) : Function3<LazyGridItemScope, Composer, Int, Unit> {
    override operator fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int) {
        // Skip recomposition when nothing relevant changed
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The streak is read again on every recomposition and is not remembered.
            val streak = achievementStore.getStreak()
            drawFeedbackCard(index = index, streak = streak, message = null, composer, 0)
        }
    }
}
