@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Obfuscated library names: foundation-layout's Box measure policy, and the Column, BoxWithConstraints and padding types.
package D

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

typealias E_2 = androidx.compose.foundation.layout.ColumnScope
typealias t0_2 = androidx.compose.foundation.layout.PaddingValues
typealias z_2 = BoxWithConstraintsScope

/** foundation's BoxWithConstraintsScopeImpl is private to it; its getMaxWidth (b) is the scope's maxWidth. */
typealias A_2 = BoxWithConstraintsScope

fun BoxWithConstraintsScope.b(): Float = maxWidth.value

/** foundation-layout's BoxKt: e = maybeCachedBoxMeasurePolicy. */
object t_2 {
    @JvmStatic fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}
