@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Obfuscated library name: R8-merged compose graphics statics (p = BlendMode.equals-impl0).
package r0

import androidx.compose.ui.graphics.BlendMode

object P_2 {
    @JvmField val a = androidx.compose.ui.graphics.RectangleShape
    @JvmStatic fun p(a: Int, b: Int) = BlendMode(a) == BlendMode(b)
}
