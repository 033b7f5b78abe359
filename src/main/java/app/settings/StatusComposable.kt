/*
 * Draws one of three small pieces of UI, chosen by kind, that all read the same shared
 * MutableState. The state's value type must match the kind: a CreateIntentRequestCompanion tab for
 * the navigation items, a Boolean for the restore button, and a String or null for the error text.
 * A mismatched value makes the cast inside invoke throw. The state is only read here, and any
 * writes go through the DelegateAction click handlers.
 */
package app.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.actions.DelegateAction
import app.components.ErrorMessage
import app.theme.Primary
import app.theme.TextSecondary

// kind 0: navigation bar items, kind 1: restore button label, else: error message.
class StatusComposable(
    private val state: MutableState<Any?>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            // The caller must pass a RowScope, as NavigationBar's content does, because
            // NavigationBarItem is a RowScope extension.
            0 -> with(scope as RowScope) {
                for (tab in CreateIntentRequestCompanion.entries) {
                    val selected = tab == state.value as CreateIntentRequestCompanion
                    // Remembered per state and tab, so each item keeps the same click handler
                    // across recompositions.
                    val onClick = remember(state, tab) { DelegateAction(tab, 12, state) }
                    // The indicator is transparent, so the selected tab stands out only because
                    // its icon and label use Primary instead of TextSecondary.
                    NavigationBarItem(
                        selected = selected,
                        onClick = onClick,
                        icon = { LessonTabContent(tab, 0)() },
                        label = { LessonTabContent(tab, 1)() },
                        colors = NavigationBarItemDefaults.colors(
                            selectedIconColor = Primary,
                            selectedTextColor = Primary,
                            indicatorColor = Color.Transparent,
                            unselectedIconColor = TextSecondary,
                            unselectedTextColor = TextSecondary,
                        ),
                    )
                }
            }
            1 -> {
                // Shows a small spinner while restoring, otherwise the label.
                if (state.value as Boolean) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(14.dp),
                        color = Primary,
                        strokeWidth = 2.dp,
                    )
                } else {
                    Text("\u6062\u590d", color = Primary, fontWeight = FontWeight.Medium)
                }
            }
            else -> {
                // A null message still renders ErrorMessage, with an empty string.
                val value = state.value as String?
                ErrorMessage(value ?: "")
            }
        }
    }
}
