/*
 * Draws a label inside a flow row and, when showPlay is set, a small speaker icon after it, as a
 * composable function value built from its four fields. The label's font weight depends on
 * showPlay, and useAltIcon picks which of two icon sources supplies the speaker image.
 */
package app.course.stepcards

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import composehelpers.MaterialCalls
import speech.SpeechIcons
import textitems.TextItems
import util.ErrorUtils

class FlowRowContent(val showPlay: Boolean, val label: String, val color: Long, val useAltIcon: Boolean) :
    (FlowRowScope, Composer, Int) -> Unit {
    override fun invoke(flowRowScope: FlowRowScope, composer: Composer, changed: Int) {
        // When the caller leaves the scope bits (changed and 6) at 0, the scope is compared and
        // adds 4 if it changed or 2 if not. For changed = 0x10 and an unchanged scope, flags
        // becomes 0x12, which masked with 0x13 gives 18, so the group is skipped if the composer
        // is skipping.
        val flags = if ((changed and 6) == 0) {
            changed or (if (composer.changed(flowRowScope)) 4 else 2)
        } else {
            changed
        }
        if ((flags and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val textSize = TextItems.spToLong(19)
            // Despite its name this holds a font weight, Medium with a play icon and Light without
            // one, and it is passed as the sixth Text argument.
            val textColor = if (showPlay) FontWeight.Medium else FontWeight.Light
            MaterialCalls.Text(
                label, null, color, textSize, null, textColor, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 3072, 0, 131026
            )
            if (showPlay) {
                // The icon is 15 dp square, tinted with the label's colour and centred vertically
                // in the row through the flow row scope's align modifier.
                MaterialCalls.Icon(
                    if (useAltIcon) SpeechIcons.speakerIcon() else ErrorUtils.speakerIcon(),
                    "播放发音",
                    Modifier.size(15.dp).then(with(flowRowScope) { Modifier.align(Alignment.CenterVertically) }),
                    color,
                    composer,
                    48,
                    0
                )
            }
        }
    }
}
