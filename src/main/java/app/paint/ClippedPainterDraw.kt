/*
 * Draws the node's content first, then a rounded-rect overlay painted with the brush. When clip is
 * true, the whole area is filled. Otherwise, a small corner radius gives a filled ring outside an
 * inset rectangle, and a larger one gives a stroke with a shrunken radius.
 */
package app.paint

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect

class ClippedPainterDraw(
    private val clip: Boolean,
    private val painter: Brush,
    private val color: CornerRadius,
    private val strokeWidth: Float,
    private val clipInset: Float,
    private val dstOffset: Offset,
    private val srcOffset: Size,
    private val colorFilter: Stroke,
) : (ContentDrawScope) -> Unit {
    override fun invoke(draw: ContentDrawScope) {
        draw.drawContent()
        if (!clip) {
            // Only the x radius is compared. With a radius of (3,3) and strokeWidth 4, 3 < 4, so
            // the ring is made by clipping.
            if (color.x < strokeWidth) {
                // Paint the filled shape everywhere except the inset rectangle.
                draw.clipRect(
                    clipInset,
                    clipInset,
                    draw.size.width - clipInset,
                    draw.size.height - clipInset,
                    ClipOp.Difference,
                ) {
                    drawRoundRect(painter, cornerRadius = color)
                }
            } else {
                // Each radius axis shrinks by strokeWidth and is clamped at zero. For example,
                // (12,12) with strokeWidth 4 gives (8,8).
                val replacedColor = CornerRadius(maxOf(0f, color.x - strokeWidth), maxOf(0f, color.y - strokeWidth))
                draw.drawRoundRect(painter, dstOffset, srcOffset, replacedColor, style = colorFilter)
            }
            return
        }
        draw.drawRoundRect(painter, cornerRadius = color)
    }
}
