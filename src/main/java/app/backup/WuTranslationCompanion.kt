package app.backup

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

/** The mail fallback's message, as a launch block: copyEmailAction (the second argument is unused). */
class WuTranslationCompanion(private val snackbarHost: SnackbarHostState, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = copyEmailAction(snackbarHost)
}
