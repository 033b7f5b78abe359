package app.actions

import androidx.compose.material3.SnackbarHostState
import app.backup.showMessageAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The backup card's message callback (kind 5): shows the message in the me page's [snackbar]. */
class ListActionLambda(private val scope: CoroutineScope, private val kind: Int, private val snackbar: SnackbarHostState) : (String) -> Unit {
    override fun invoke(message: String) {
        scope.launch { showMessageAction(snackbar, message) }
    }
}
