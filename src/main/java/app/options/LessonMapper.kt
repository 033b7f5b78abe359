package app.options

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object LessonMapper {
    /**
     * One option of a question, headed by its [label] ("A."); a tap picks it ([onSelect]). Once
     * [revealed], the [selected] option is marked and its examples can be opened ([showExamples]).
     */
    @JvmStatic
    @Composable
    fun OptionRow(option: String, onSelect: (String) -> Unit, selected: Boolean, revealed: Boolean, label: String, showExamples: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().clickable(enabled = !revealed) { onSelect(option) }.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                "$label $option",
                Modifier.weight(1f),
                color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
            )
            if (revealed && selected) TextButton(onClick = showExamples) { Text("例句") }
        }
    }
}
