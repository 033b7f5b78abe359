// R8-merged holder under an app name: clampTo is the coerceIn that compose's Rgb transfer lambdas
// use, as ColorSpaceMapper calls it; SessionItemRow a row of the favourite suggestions; its other
// members are declared where they belong (CompletedList in LessonBody.kt).
package app.lesson.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.study.ClassSessionItem
import app.study.ExampleDetail
import app.study.VocabDetail

object ParcelWriter {
    @JvmStatic
    fun clampTo(value: Double, min: Double, max: Double) = value.coerceIn(min, max)

    /** A word or sentence of the favourite suggestions, ticked when [selected]; a tap toggles it. */
    @JvmStatic
    @Composable
    fun SessionItemRow(item: ClassSessionItem, selected: Boolean, onToggle: () -> Unit) {
        val text = when (item) {
            is VocabDetail -> item.item.shanghainese + "　" + item.item.mandarin
            is ExampleDetail -> item.item.shanghainese + "　" + item.item.mandarin
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = selected, onCheckedChange = { onToggle() })
            Text(text)
        }
    }
}
