/*
 * Builds lesson scaffold pieces from one shared MutableState. With kind 0 it builds a bottom bar
 * with a divider above it, whose items come from StatusComposable. Otherwise it builds a text
 * button whose EditSheetLambda handler gets the state and a code of 28 or 29.
 */
package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.actions.EditSheetLambda
import app.course.feedback.dividerColor
import app.course.ui2.ButtonComposables
import composehelpers.composableContent

// kind 0: bottom navigation bar, kinds 1 and 2: text buttons acting on the state.
class LessonScaffoldContent(
    val state: MutableState<Any?>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> Column {
                HorizontalDivider(thickness = 0.5.dp, color = dividerColor())
                NavigationBar(containerColor = MaterialTheme.colorScheme.background) {
                    // Passes the bar's RowScope through, so the state must hold the selected tab.
                    StatusComposable(state, 0)(this)
                }
            }
            1 -> {
                // Remembered without keys, so the handler built on first composition stays even if
                // a different state object is passed later.
                val onClick = remember { EditSheetLambda(state, 28) }
                TextButton(onClick = onClick, content = composableContent(ButtonComposables.primaryLabel))
            }
            else -> {
                val onClick = remember { EditSheetLambda(state, 29) }
                TextButton(onClick = onClick, content = composableContent(ButtonComposables.secondaryLabel))
            }
        }
    }
}
