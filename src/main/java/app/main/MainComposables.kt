package app.main

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Modifier
import app.backup.AchievementCelebration
import app.locals.LocalAchievementStore
import app.locals.LocalHaptics
import app.locals.LocalSoundPlayer
import app.settings.CreateIntentRequestCompanion
import app.settings.LessonPaddedContent
import app.settings.LessonScaffoldContent

object MainComposables {
    /** The app's root: the selected tab above the bottom bar. */
    @JvmField
    val appContent: @Composable () -> Unit = { AppContent() }
}

@Composable
private fun AppContent() {
    val selectedTab = remember { mutableStateOf<Any?>(CreateIntentRequestCompanion.COURSE) }
    val stateHolder = rememberSaveableStateHolder()
    val isReady = remember { mutableStateOf(false) }
    // The stores are built before the first frame; the overlay stays until it has been composed.
    LaunchedEffect(Unit) { isReady.value = true }
    Scaffold(
        bottomBar = { LessonScaffoldContent(selectedTab, 0)() },
    ) { padding ->
        // Only the selected tab is composed, each keeping its saved state, under the loading overlay until ready.
        LessonPaddedContent(isReady, stateHolder, selectedTab, 0)(padding)
    }
    // A newly unlocked achievement is celebrated over whatever shows.
    AchievementCelebration(Modifier, LocalAchievementStore.current, LocalSoundPlayer.current, LocalHaptics.current)
}
