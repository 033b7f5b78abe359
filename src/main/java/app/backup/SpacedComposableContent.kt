/*
 * Grid item content that draws the progress section with 16dp of top spacing. It reads the streak
 * from the store on each recomposition and skips drawing when Compose reports nothing relevant
 * changed.
 */
package app.backup

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.store.AchievementStore
import app.ui.chat.drawProgressSection

class SpacedComposableContent(val achievementStore: AchievementStore, val count: Int, val padding: Int, val spacing: Int) : Function3<LazyGridItemScope, Composer, Int, Unit> {
    override operator fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int) {
        // Skip recomposition when nothing relevant changed
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.padding(top = 16.dp)
            val streak = achievementStore.getStreak()
            // The constructor values are passed under different names: padding becomes totalXp and
            // spacing becomes level.
            drawProgressSection(count = count, totalXp = padding, streak = streak, level = spacing, modifier = modifier, composer, 24576)
        }
    }
}
