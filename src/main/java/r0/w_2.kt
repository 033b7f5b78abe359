// Obfuscated library name: compose's Color constants, as the raw values compiled code passes.
package r0

import androidx.compose.ui.graphics.Color

object w_2 {
    @JvmField val e = Color.White.value.toLong()

    /** Color.copy(alpha), on the raw value. */
    @JvmStatic fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
