package app.chat.ui

import androidx.compose.runtime.Composable
import app.lesson.ui.LessonPaddedRow

/**
 * The translation detail bar's star icons, drawn by the detail bar's favourite star
 * ([LessonPaddedRow] kind 0): [detailInstance] the filled star of a favourite, [detailEditInstance]
 * the outline star.
 */
object DetailActionLambda {
    @JvmField
    val detailInstance: @Composable () -> Unit = { LessonPaddedRow(0, null, true)() }

    @JvmField
    val detailEditInstance: @Composable () -> Unit = { LessonPaddedRow(0, null, false)() }
}
