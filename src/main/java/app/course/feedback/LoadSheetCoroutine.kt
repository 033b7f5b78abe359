/*
 * Suspending block that hides the given sheet, returning once the hide animation completes.
 */
package app.course.feedback

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/** 隐藏 Sheet。 */
internal class LoadSheetCoroutine(private val sheetState: SheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        sheetState.hide()
    }
}
