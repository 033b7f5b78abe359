/*
 * Draws a tip in one of two forms: a row that leads with a small light bulb, or the text alone in
 * a smaller, muted style. Both take the caller's modifier and add no padding of their own.
 */
package app.ui.tips

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lightbulb
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object TipComposables {
    /** A tip on one row, after a light bulb. */
    @JvmStatic
    @Composable
    fun TipsRow(text: String, modifier: Modifier) {
        // The caller's modifier sizes and places the row. Bulb and text are 8 dp apart and centred
        // vertically, so a taller text line leaves the bulb in the middle rather than at the top.
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The bulb has a null content description because the text beside it carries the
            // meaning. It is tinted with the theme's primary colour at 18 dp.
            Icon(Icons.Outlined.Lightbulb, contentDescription = null, modifier = Modifier.size(18.dp), tint = MaterialTheme.colorScheme.primary)
            Text(text, style = MaterialTheme.typography.bodyMedium)
        }
    }

    /** A tip's text alone. */
    @JvmStatic
    @Composable
    fun TipText(text: String, modifier: Modifier) {
        // Here the modifier goes on the Text itself, whereas in TipsRow it goes on the surrounding
        // Row.
        Text(text, modifier, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
    }
}
