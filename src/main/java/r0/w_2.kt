// Obfuscated library name: compose's Color constants, as the raw values compiled code passes.
package r0

import androidx.compose.ui.graphics.Color

object w_2 {
    @JvmField val e = Color.White.value.toLong()
    @JvmField val b = Color.Black.value.toLong()
}
