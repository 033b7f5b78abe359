/*
 * Wraps content in a full-width card holding a column with 16 dp padding, whose children are
 * spaced 10 dp apart.
 */
package app.backup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A card of the me page: its content in a padded column. */
@Composable
fun SectionCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    // fillMaxWidth is chained after the caller's modifier, so the caller's modifiers are applied
    // first.
    Card(modifier.fillMaxWidth()) {
        // The caller's ColumnScope content is passed straight to the column, so it can use
        // column-only modifiers.
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp), content = content)
    }
}
