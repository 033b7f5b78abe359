// Compose graphics in the form the Java fragments call it: a colour as its raw value, and the
// constructors that take a Color or Dp (value classes, which Java cannot pass).
package composehelpers

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

object GraphicsCalls {
    /** Color.Black as its raw value. */
    @JvmField val Black = Color.Black.value.toLong()

    /** Color.toString of a raw colour. */
    @JvmStatic fun colorString(color: Long): String = Color(color.toULong()).toString()

    /** Color.copy(alpha), on the raw value. */
    @JvmStatic fun copy(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** A SolidColor brush of a raw colour. */
    @JvmStatic fun SolidColor(color: Long): Brush = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))

    /**
     * ImageVector.Builder's constructor with its defaults mask: sizes in dp as floats, the tint as
     * its raw value. The tint blend mode stays at its default (the only form the fragments pass).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ImageVectorBuilder(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
    ) = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (defaults and 32 == 0) Color(tintColor.toULong()) else Color.Unspecified,
        autoMirror = autoMirror,
    )

    /** ImageVector.Builder.addPath with only the path data and its fill given. */
    @JvmStatic
    fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush): ImageVector.Builder =
        builder.addPath(pathData, fill = fill)
}
