/*
 * Shows the given text in a snackbar, suspending until the snackbar is dismissed.
 */
package app.backup

import androidx.compose.material3.SnackbarHostState

suspend fun showMessageAction(snackbarHost: SnackbarHostState, message: String) {
    snackbarHost.showSnackbar(message = message)
}
