/*
 * Shows a snackbar saying the restore succeeded and the app is restarting.
 */
package app.backup

import androidx.compose.material3.SnackbarHostState

suspend fun restartAppAction(snackbarHost: SnackbarHostState) {
    snackbarHost.showSnackbar(message = "恢复成功，正在重启应用…")
}
