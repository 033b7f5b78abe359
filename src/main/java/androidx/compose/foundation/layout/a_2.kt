// Obfuscated library name: foundation-layout's padding(start, top, end, bottom) with defaults.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    /** padding(horizontal, vertical). */
    @JvmStatic fun l(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** padding(start, top, end, bottom). */
    @JvmStatic fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun o(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier {
        fun given(bit: Int, value: Float) = if (mask and (1 shl bit) == 0) value.dp else 0.dp
        return modifier.padding(given(0, start), given(1, top), given(2, end), given(3, bottom))
    }

    /** padding(horizontal, vertical) with defaults: a set mask bit (1 horizontal, 2 vertical) leaves that side at 0. */
    @JvmStatic
    fun m(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(if (mask and 1 == 0) horizontal.dp else 0.dp, if (mask and 2 == 0) vertical.dp else 0.dp)

    /** padding(PaddingValues). */
    @JvmStatic fun j(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /** padding(all). */
    @JvmStatic fun k(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
}
