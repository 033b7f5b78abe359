// Obfuscated library name: compose's FontWeight constants.
package X0

import androidx.compose.ui.text.font.FontWeight

object C_2 {
    @JvmField val A = FontWeight.Normal
    @JvmField val B = FontWeight.Medium
    @JvmField val z = FontWeight.Light
}
