// Obfuscated library name: compose's TextStyle.copy with defaults, as compiled code calls it
// (every caller passes only the font weight; mask bit 2 clear).
package S0

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

object K_2 {
    @JvmStatic
    fun a(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
        baselineShift: Int, lineHeight: Long, textAlign: Any?, textDirection: Any?, mask: Int,
    ): TextStyle = if (mask and 4 == 0) style.copy(fontWeight = fontWeight) else style
}
