@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Renamed library names: compose colorspace's Rgb and its transfer functions, as ColorSpaceMapper
// names them (decodeCurve = eotfOrig, encodeCurve = oetfOrig, minValue/maxValue = min/max).
package app.graphics.color

import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb

typealias ColorProfile = Rgb

internal val Rgb.decodeCurve get() = eotfOrig
internal val Rgb.encodeCurve get() = oetfOrig
val Rgb.minValue get() = getMinValue(0).toDouble()
val Rgb.maxValue get() = getMaxValue(0).toDouble()

internal fun DoubleFunction.evaluate(x: Double) = invoke(x)
