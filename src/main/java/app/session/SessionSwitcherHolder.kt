/*
 * Draws the backup card and, whenever restoreConfirm is true, a restore dialog; the card and the
 * dialog share the restoreConfirm and isRestoring states. The draw entry takes an explicit
 * Composer and changed mask and runs its body through invokeComposable, so it can be called from
 * code that is not a Kotlin composable.
 */
package app.session

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import app.backup.BackupSyncCard
import app.backup.RestoreDismissButton
import app.backup.SyncCodeSection
import app.providers.StoreProviders
import app.restore.RestoreButton
import app.settings.StatusComposable
import composehelpers.invokeComposable

/**
 * The me page's cloud backup card ([BackupSyncCard]) with its restore dialog, as RestoreCardContent
 * and RestoreForm draw them, reporting through callbacks: [onCopied] when the sync code is copied,
 * [onRestored] when a restore succeeds, [onMessage] for the card's other messages.
 */
object SessionSwitcherHolder {
    @JvmStatic
    fun draw(onCopied: () -> Any?, onRestored: () -> Any?, onMessage: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) {
            val sync = StoreProviders.localProgressSync.current
            val scope = rememberCoroutineScope()
            // Starts false, so the dialog stays hidden until the card sets it; RestoreScreen
            // starts its own at true.
            val restoreConfirm = remember { mutableStateOf(false) }
            val isRestoring = remember { mutableStateOf(false) }
            // Unchecked cast: callers must pass a function that accepts a String, or the failure
            // shows only when the card reports a message.
            @Suppress("UNCHECKED_CAST")
            val report = onMessage as (String) -> Unit
            Box(modifier) {
                // onCopied is wrapped in a lambda, so its result is discarded.
                BackupSyncCard(sync, LocalClipboardManager.current, { onCopied() }, scope, report, restoreConfirm, isRestoring)
            }
            if (restoreConfirm.value) {
                // Remembered inside the if, so the typed code and the error leave composition when
                // the dialog closes and start empty the next time it opens.
                val syncCode = remember { mutableStateOf("") }
                val restoreError = remember { mutableStateOf<Any?>(null) }
                // Tapping outside or pressing back closes the dialog only while no restore is
                // running.
                AlertDialog(
                    onDismissRequest = { if (!isRestoring.value) restoreConfirm.value = false },
                    title = { Text("恢复学习进度") },
                    text = {
                        Column {
                            SyncCodeSection(syncCode, isRestoring)
                            StatusComposable(restoreError, 2)(Unit)
                        }
                    },
                    confirmButton = { RestoreButton(syncCode, restoreError, restoreConfirm, isRestoring, scope) { onRestored() } },
                    dismissButton = { RestoreDismissButton(restoreConfirm, isRestoring) },
                )
            }
        }
}
