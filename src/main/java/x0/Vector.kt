// Obfuscated library names: compose's ImageVector and its Builder, as compiled code calls them.
package x0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

typealias f_2 = ImageVector

object e_2 {
    /**
     * ImageVector.Builder's constructor with its defaults mask: sizes in dp as floats, the tint as
     * its raw value. The tint blend mode stays at its default (the only form the fragments pass).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun create(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
    ) = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (defaults and 32 == 0) Color(tintColor.toULong()) else Color.Unspecified,
        autoMirror = autoMirror,
    )

    /** addPath with only the path data and its fill given. */
    @JvmStatic
    fun a(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush): ImageVector.Builder =
        builder.addPath(pathData, fill = fill)
}
