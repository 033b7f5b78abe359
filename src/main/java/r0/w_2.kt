// Obfuscated library name: compose's Color constants, as the raw values compiled code passes.
package r0

import androidx.compose.ui.graphics.Color

object w_2 {
    @JvmField val e = Color.White.value.toLong()

    /** Color.equals-impl0 on raw values. */
    @JvmStatic fun c(a: Long, b: Long) = Color(a.toULong()) == Color(b.toULong())

    /** Color.toString-impl on a raw value. */
    @JvmStatic fun i(color: Long) = Color(color.toULong()).toString()

    /** Color's stability flag ($stable, 0 for a stable class), read by compiled code only to load the class. */
    @JvmField val j = 0
    @JvmField val b = Color.Black.value.toLong()
    @JvmField val h = Color.Transparent.value.toLong()
    /** Color.copy(alpha), on the raw value. */
    @JvmStatic fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
