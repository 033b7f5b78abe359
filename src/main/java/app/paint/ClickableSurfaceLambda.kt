/*
 * Acts as a composable modifier factory. It reads the current LocalIndication and returns a
 * clickable Modifier built from the stored enabled flag, label, interactionSource value and click
 * callback.
 */
package app.paint

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class ClickableSurfaceLambda(
    val enabled: Boolean,
    val label: String,
    val interactionSource: Role?,
    val onClick: () -> Unit,
) : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        val indication = LocalIndication.current
        // Node-based indications need no remembered interaction source.
        val source = if (indication is IndicationNodeFactory) null else remember { MutableInteractionSource() }
        // The result starts from a bare Modifier, so the incoming modifier is not chained and
        // callers must combine the two themselves.
        return Modifier.clickable(source, indication, enabled, label, interactionSource, onClick)
    }
}
