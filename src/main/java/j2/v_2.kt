// R8 outlines (no library class): steps of a generated hashCode and toString over Color fields; n is
// Updater.set of the composite key hash (ComposeUiNode.SetCompositeKeyHash), as the inlined Layout
// calls it.
package j2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object v_2 {
    /** One hash step: (hash + Color.hashCode(color)) * multiplier. */
    @JvmStatic fun c(hash: Int, multiplier: Int, color: Long) = (hash + Color(color.toULong()).hashCode()) * multiplier

    /** Appends Color.toString of [color], then [text]. */
    @JvmStatic fun q(color: Long, sb: StringBuilder, text: String) {
        sb.append(Color(color.toULong()).toString())
        sb.append(text)
    }

    @JvmStatic
    fun n(hash: Int, composer: Composer, key: Int, setter: Any) {
        composer.updateRememberedValue(hash)
        @Suppress("UNCHECKED_CAST")
        composer.apply(key, setter as Any?.(Int) -> Unit)
    }
}

typealias f0_2 = androidx.compose.ui.graphics.Shape
