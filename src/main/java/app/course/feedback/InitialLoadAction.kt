package app.course.feedback

import androidx.compose.material3.SheetState

/**
 * Any exception from sheetState.hide() reaches the caller unhandled.
 */
suspend fun initialLoad(
    sheetState: SheetState,
) {
    sheetState.hide()
}
