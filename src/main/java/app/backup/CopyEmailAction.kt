/*
 * Shows a snackbar saying the email was copied and can be pasted anywhere.
 */
package app.backup

import androidx.compose.material3.SnackbarHostState

suspend fun copyEmailAction(snackbarHost: SnackbarHostState) {
    snackbarHost.showSnackbar(message = "邮箱已复制，粘到任意地方发给我们吧 ✨")
}
