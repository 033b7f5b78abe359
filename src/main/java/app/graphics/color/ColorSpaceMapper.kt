@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.graphics.color

import androidx.compose.ui.graphics.colorspace.Rgb
import app.lesson.ui.ParcelWriter

/**
 * Maps a color component value through one of the transfer curves of [source],
 * keeping it within the profile's value range.
 *
 * Mode 0 clamps the input and then applies the decode curve; any other mode
 * applies the encode curve and then clamps the result.
 */
internal class ColorSpaceMapper(
    private val source: Rgb,
    private val mode: Int
) : (Number) -> Any {

    /**
     * Any mode other than 0, negatives included, takes the encode path. The result is typed Any,
     * so callers must cast it.
     */
    override fun invoke(value: Number): Any = when (mode) {
        0 -> source.eotfOrig.invoke(
            ParcelWriter.clampTo(value.toDouble(), source.getMinValue(0).toDouble(), source.getMaxValue(0).toDouble())
        )
        else -> ParcelWriter.clampTo(
            source.oetfOrig.invoke(value.toDouble()), source.getMinValue(0).toDouble(), source.getMaxValue(0).toDouble()
        )
    }
}
