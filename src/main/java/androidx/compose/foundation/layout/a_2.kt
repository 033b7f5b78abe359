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
}
