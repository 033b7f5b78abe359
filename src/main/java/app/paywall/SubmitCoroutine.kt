/*
 * Suspend block that hides the given sheet and returns once the suspending hide call completes.
 */
package app.paywall

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

class SubmitCoroutine(
    @JvmField val sheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
