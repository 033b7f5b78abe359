// Obfuscated library name: compose's SolidColor, built from a colour's raw value.
package r0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

object Y_2 {
    @JvmStatic fun a(color: Long) = SolidColor(Color(color.toULong()))
}
