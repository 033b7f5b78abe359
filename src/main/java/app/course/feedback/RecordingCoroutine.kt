package app.course.feedback

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

internal class RecordingCoroutine(
    private val sheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused; the body only calls sheetState.hide().
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
