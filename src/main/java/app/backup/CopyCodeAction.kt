/*
 * Shows a snackbar saying the sync code was copied and should be kept safe.
 */
package app.backup

import androidx.compose.material3.SnackbarHostState

suspend fun copyCodeAction(snackbarHost: SnackbarHostState) {
    snackbarHost.showSnackbar(message = "同步码已复制，请妥善保存 📋")
}
