package app.restore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.backup.ChatSendTask
import app.backup.SyncCodeSection
import app.backup.restartAppAction
import app.providers.StoreProviders
import app.settings.StatusComposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The restore page: [RestoreForm] under a "恢复学习进度" bar. */
@Composable
fun RestoreScreen() {
    val snackbar = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val restoreConfirm = remember { mutableStateOf(true) }
    val isRestoring = remember { mutableStateOf(false) }
    Scaffold(topBar = { TopAppBar(title = { Text("恢复学习进度") }) }, snackbarHost = { SnackbarHost(snackbar) }) { padding ->
        Column(Modifier.padding(padding).padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            RestoreForm(snackbar, restoreConfirm, isRestoring, scope)
        }
    }
}

/**
 * The sync code field, the restore error and the restore button, as the me page's restore dialog
 * has them: the button sends the code (ChatSendTask kind 0); a restore that succeeds shows its
 * message in [snackbar] and restarts the app.
 */
@Composable
fun RestoreForm(snackbar: SnackbarHostState, restoreConfirm: MutableState<Boolean>, isRestoring: MutableState<Boolean>, scope: CoroutineScope) {
    val syncCode = remember { mutableStateOf("") }
    val restoreError = remember { mutableStateOf<Any?>(null) }
    SyncCodeSection(syncCode, isRestoring)
    StatusComposable(restoreError, 2)(Unit)
    RestoreButton(syncCode, restoreError, restoreConfirm, isRestoring, scope) { scope.launch { restartAppAction(snackbar) } }
}

/**
 * The restore button: it sends [syncCode] (ChatSendTask kind 0), while nothing is being restored
 * and the field is not empty; an error goes to [restoreError], a success calls [onRestored] (the
 * pages show its message and restart the app).
 */
@Composable
fun RestoreButton(
    syncCode: MutableState<String>, restoreError: MutableState<Any?>, restoreConfirm: MutableState<Boolean>,
    isRestoring: MutableState<Boolean>, scope: CoroutineScope, onRestored: () -> Unit,
) {
    val context = LocalContext.current
    val sync = StoreProviders.localProgressSync.current
    val restore = remember {
        ChatSendTask(isRestoring, syncCode, restoreConfirm, context, onRestored,
            { message: String -> restoreError.value = message }, sync, scope)
    }
    TextButton(enabled = !isRestoring.value && syncCode.value.isNotBlank(), onClick = {
        restoreError.value = null
        restore()
    }) { @Suppress("UNCHECKED_CAST") StatusComposable(isRestoring as MutableState<Any?>, 1)(Unit) }
}
