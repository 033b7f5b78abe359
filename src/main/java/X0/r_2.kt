// Obfuscated library name: foundation's verticalScroll (l0) and rememberScrollState in compiled form (f0);
// R8 also merged the app's achievement celebration here (b).
package X0

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.backup.AchievementCelebration
import app.feedback.ReviewAnalytics
import app.store.AchievementStore
import app.store.SoundPlayer
import composehelpers.invokeComposable
import composehelpers.composableValue

object r_2 {
    @JvmStatic fun l0(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
    @JvmStatic fun f0(composer: Composer): ScrollState = composableValue(composer, 0) { rememberScrollState() }
    @JvmStatic fun b(modifier: Modifier, achievements: AchievementStore, sounds: SoundPlayer, haptics: ReviewAnalytics, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { AchievementCelebration(modifier, achievements, sounds, haptics) }
}
