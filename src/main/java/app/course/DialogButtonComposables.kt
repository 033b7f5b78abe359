/*
 * Holds fixed button-content lambdas for a dialog, each placing one label Text inside a RowScope
 * so it can be passed straight as a button's content slot.
 */
package app.course

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

internal object DialogButtonComposables {
    val OutlinedButtonContent: @Composable RowScope.() -> Unit = {
        Text("下一个", textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium)
    }

    val ButtonContent: @Composable RowScope.() -> Unit = {
        Text("好的", style = MaterialTheme.typography.titleMedium)
    }

    /**
     * Unlike the other two, this label sets a color and font weight but no typography style.
     */
    val TextButtonContent: @Composable RowScope.() -> Unit = {
        Text("不用了", color = MaterialTheme.colorScheme.onSurfaceVariant, fontWeight = FontWeight.Medium)
    }
}
