/*
 * Shows the learner's "我的" page: a Scaffold holding a two-column lazy grid in which each section
 * card takes a full row and each visible achievement takes one cell. The restore flow keeps its
 * state in four remembered holders in AchievementsScreen (dialog shown, restore running, sync
 * code, error) shared by BackupSyncCard and the confirm dialog drawn after the Scaffold. Snackbar
 * messages, copying the code and the restart after a restore run as coroutines in the screen's
 * remembered scope.
 */
package course

import app.restore.RestoreButton
import app.backup.BackupSectionCard
import app.backup.CopyrightSectionCard
import app.backup.RestoreSectionCard
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.achievement.AchievementItem
import app.backup.AboutPageSections
import app.backup.BackupSyncCard
import app.backup.ComposableItemContent
import app.backup.RestoreDismissButton
import app.backup.SectionCard
import app.backup.SyncCodeSection
import app.backup.UiActionRunner
import app.backup.copyCodeAction
import app.backup.showMessageAction
import app.locals.LocalAchievementStore
import app.locals.LocalCourseStore
import app.providers.StoreProviders
import app.settings.StatusComposable
import app.study.visibleEntries
import com.calnotro.huyu.data.model.Achievement
import composehelpers.composableContent
import app.backup.restartAppAction
import kotlinx.coroutines.launch

/**
 * The route lambda ignores both the animation scope and the back-stack entry.
 */
object CourseDestinations {
    /** The course/achievements route: the learner's page ([AchievementsScreen]). */
    val achievements: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { AchievementsScreen() }
}

/**
 * The course/achievements route, the page of the learner: the progress dashboard, the
 * achievements, the cloud backup with its restore dialog, feedback by e-mail, and the team,
 * thanks and copyright cards (AchievementGridBuilder's grid).
 */
@Composable
fun AchievementsScreen() {
    // The stores and sync object come from composition locals, so a provider above this screen
    // must supply them.
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    val course = LocalCourseStore.current
    val achievements = LocalAchievementStore.current
    val sync = StoreProviders.localProgressSync.current
    // remember keeps these holders across recompositions only, not across a configuration change.
    val snackbar = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // restoreConfirm shows the dialog, isRestoring blocks dismissing it, syncCode is the typed
    // code and restoreError holds what the status line shows.
    val restoreConfirm = remember { mutableStateOf(false) }
    val isRestoring = remember { mutableStateOf(false) }
    val syncCode = remember { mutableStateOf("") }
    val restoreError = remember { mutableStateOf<Any?>(null) }
    // Recounted on every recomposition: with 10 lesson ids of which 3 report completed, done is 3.
    val done = course.lessonIds.count { course.isLessonCompleted(it) }
    // Read on each recomposition and used only for the membership test on each badge.
    val unlocked = achievements.getUnlocked()
    // The grid's padding adds the Scaffold's bar insets: 16dp more at the top, 32dp more at the
    // bottom, 20dp at each side.
    Scaffold(topBar = { TopAppBar(title = { Text("我的") }) }, snackbarHost = { SnackbarHost(snackbar) }) { padding ->
        LazyVerticalGrid(
            GridCells.Fixed(2),
            contentPadding = PaddingValues(20.dp, padding.calculateTopPadding() + 16.dp, 20.dp, padding.calculateBottomPadding() + 32.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // A full-width row: maxLineSpan is 2 under GridCells.Fixed(2); content is cast to a
            // grid-item composable and invoked.
            fun line(content: Any) = item(span = { GridItemSpan(maxLineSpan) }) {
                composableContent<@Composable LazyGridItemScope.() -> Unit>(content)()
            }
            line(ComposableItemContent(done, achievements))
            line(AboutPageSections.BadgesHeader)
            // One cell per visible achievement, so badges sit two to a row; each is marked
            // unlocked when it is in the set read above.
            items(Achievement.visibleEntries) { AchievementItem(it, it in unlocked, null) }
            item(span = { GridItemSpan(maxLineSpan) }) {
                // The copy and message callbacks each launch a snackbar coroutine; restoreConfirm
                // and isRestoring are the same holders the dialog below reads.
                BackupSyncCard(
                    sync, clipboard, { scope.launch { copyCodeAction(snackbar) } }, scope,
                    { message -> scope.launch { showMessageAction(snackbar, message) } }, restoreConfirm, isRestoring,
                )
            }
            item(span = { GridItemSpan(maxLineSpan) }) {
                SectionCard {
                    Text("意见反馈", style = MaterialTheme.typography.titleMedium)
                    // remember has no keys, so the handler built with the first context,
                    // clipboard, scope and snackbar is kept for the screen's lifetime.
                    @Suppress("UNCHECKED_CAST")
                    TextButton(onClick = remember { UiActionRunner(context, clipboard, scope, snackbar, 0) as () -> Unit }) { Text("通过邮件发送反馈") }
                }
            }
            // These three cards are called with an explicit modifier, the current composer and
            // changed flags 0.
            item(span = { GridItemSpan(maxLineSpan) }) { BackupSectionCard(Modifier, currentComposer, 0) }
            item(span = { GridItemSpan(maxLineSpan) }) { RestoreSectionCard(Modifier, currentComposer, 0) }
            item(span = { GridItemSpan(maxLineSpan) }) { CopyrightSectionCard(Modifier, currentComposer, 0) }
        }
    }
    // Drawn outside the Scaffold, only while restoreConfirm is true.
    if (restoreConfirm.value) {
        // Dismissal is ignored while a restore is running, so the dialog stays until it ends.
        AlertDialog(
            onDismissRequest = { if (!isRestoring.value) restoreConfirm.value = false },
            title = { Text("恢复学习进度") },
            text = {
                androidx.compose.foundation.layout.Column {
                    SyncCodeSection(syncCode, isRestoring)
                    // StatusComposable returns a function, invoked here with Unit to draw
                    // restoreError's state.
                    StatusComposable(restoreError, 2)(Unit)
                }
            },
            // An empty field sends nothing.
            confirmButton = { RestoreButton(syncCode, restoreError, restoreConfirm, isRestoring, scope) { scope.launch { restartAppAction(snackbar) } } },
            dismissButton = { RestoreDismissButton(restoreConfirm, isRestoring) },
        )
    }
}
