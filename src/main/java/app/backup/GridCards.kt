/*
 * Provides items for the learner's grid: a span function that makes an item fill its whole line, a
 * feedback card, and a cloud backup card with its restore dialog. The cards receive their scope
 * and snackbar when constructed and are invoked as composables inside grid items. Messages raised
 * by their callbacks are shown by launching into that shared scope, because showing a snackbar
 * suspends.
 */
package app.backup

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import app.backup.BackupSyncCard
import app.backup.RestoreDismissButton
import app.backup.SectionCard
import app.backup.UiActionRunner
import app.backup.copyCodeAction
import app.backup.showMessageAction
import app.providers.StoreProviders
import app.restore.RestoreForm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The learner's grid: an item's full-line span (kind 29; ScreenLambdas kinds 0–6 are the same span). */
class GridItemKeys(private val kind: Int) : (LazyGridItemSpanScope) -> GridItemSpan {
    /**
     * maxLineSpan is the grid's number of columns, so in a 2-column grid the item spans 2 and
     * takes its whole line.
     */
    override fun invoke(scope: LazyGridItemSpanScope) = GridItemSpan(scope.maxLineSpan)
}

/** The learner's grid: the feedback card, whose button mails the feedback (UiActionRunner kind 0). */
class BackupCardContent(
    private val context: Context,
    private val clipboard: ClipboardManager,
    private val scope: CoroutineScope,
    private val snackbar: SnackbarHostState,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(item: LazyGridItemScope) {
        SectionCard {
            Text("意见反馈", style = MaterialTheme.typography.titleMedium)
            // remember keeps one runner across recompositions. The cast gives it the type onClick
            // expects.
            @Suppress("UNCHECKED_CAST")
            TextButton(onClick = remember { UiActionRunner(context, clipboard, scope, snackbar, 0) as () -> Unit }) { Text("通过邮件发送反馈") }
        }
    }
}

/** The learner's grid: the cloud backup card, and its restore dialog ([RestoreForm]). */
class RestoreCardContent(
    private val scope: CoroutineScope,
    private val kind: Int,
    private val snackbar: SnackbarHostState,
) {
    @Composable
    operator fun invoke(item: LazyGridItemScope) {
        // restoreConfirm controls whether the dialog is shown, and isRestoring marks a restore in
        // progress. Both are shared with the card, the form and the dismiss button.
        val restoreConfirm = remember { mutableStateOf(false) }
        val isRestoring = remember { mutableStateOf(false) }
        // The copy and message callbacks both launch into the given scope, since the snackbar
        // calls suspend.
        BackupSyncCard(
            StoreProviders.localProgressSync.current, LocalClipboardManager.current, { scope.launch { copyCodeAction(snackbar) } }, scope,
            { message -> scope.launch { showMessageAction(snackbar, message) } }, restoreConfirm, isRestoring,
        )
        // The dialog exists only while restoreConfirm is true. Any holder of the shared state can
        // open or close it.
        if (restoreConfirm.value) {
            // A dismiss request from outside the dialog is ignored while isRestoring is true, so a
            // restore in progress keeps its dialog. The confirm slot is empty, which leaves the
            // form and the dismiss button as the dialog's only controls.
            AlertDialog(
                onDismissRequest = { if (!isRestoring.value) restoreConfirm.value = false },
                title = { Text("恢复学习进度") },
                text = { Column { RestoreForm(snackbar, restoreConfirm, isRestoring, scope) } },
                confirmButton = {},
                dismissButton = { RestoreDismissButton(restoreConfirm, isRestoring) },
            )
        }
    }
}
