// Renamed library names: compose's DrawStyle, Fill and Stroke, as DrawStyleSpan names them
// (wrapped = the android.graphics.PathEffect behind a compose PathEffect).
package drawing

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.asAndroidPathEffect

typealias DrawStyle = androidx.compose.ui.graphics.drawscope.DrawStyle
typealias FillStyle = androidx.compose.ui.graphics.drawscope.Fill
typealias StrokeStyle = androidx.compose.ui.graphics.drawscope.Stroke

val PathEffect.wrapped get() = asAndroidPathEffect()
