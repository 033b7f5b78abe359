// R8 outlines (no library class): steps of a generated hashCode and toString over Color fields.
package j2

import androidx.compose.ui.graphics.Color

object v_2 {
    /** One hash step: (hash + Color.hashCode(color)) * multiplier. */
    @JvmStatic fun c(hash: Int, multiplier: Int, color: Long) = (hash + Color(color.toULong()).hashCode()) * multiplier

    /** Appends Color.toString of [color], then [text]. */
    @JvmStatic fun q(color: Long, sb: StringBuilder, text: String) {
        sb.append(Color(color.toULong()).toString())
        sb.append(text)
    }
}
