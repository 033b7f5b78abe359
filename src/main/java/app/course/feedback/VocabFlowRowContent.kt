/*
 * Shows each (word, pronunciation) pair as a centred column inside the caller's FlowRow, with the
 * pronunciation above in label style and the word below in value style, so the columns wrap as the
 * row's items.
 */
package app.course.feedback

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

internal class VocabFlowRowContent(
    private val items: List<Pair<String, String?>>,
    private val labelColor: Color,
    private val labelSize: TextUnit,
    private val valueColor: Color,
    private val valueSize: TextUnit,
) {
    @Composable
    fun FlowRowScope.invoke() {
        items.forEach { (word, pron) ->
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier,
            ) {
                // A missing pronunciation still renders a blank line, so the words in a row stay
                // level.
                Text(
                    text = pron ?: " ",
                    color = labelColor,
                    fontSize = labelSize,
                )
                Text(
                    text = word,
                    color = valueColor,
                    fontSize = valueSize,
                )
            }
        }
    }
}
