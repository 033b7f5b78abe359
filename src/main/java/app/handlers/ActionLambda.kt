package app.handlers

import androidx.compose.material3.SnackbarHostState
import app.backup.copyCodeAction
import app.backup.restartAppAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A backup card callback that reports in the me page's [snackbar], as the running card's are built:
 * kind 0 the sync code copied, kind 1 a restore done (the app restarts).
 */
class ActionLambda(private val scope: CoroutineScope, private val snackbar: SnackbarHostState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        scope.launch { if (kind == 0) copyCodeAction(snackbar) else restartAppAction(snackbar) }
    }
}
