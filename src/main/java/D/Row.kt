@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Obfuscated library names: foundation-layout's Row in compiled form (RowKt, RowScopeInstance, its measure policy).
package D

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import composehelpers.composableValue

typealias A0_2 = MeasurePolicy
internal typealias C0_2 = RowScopeInstance

internal val RowScopeInstance.a: RowScopeInstance get() = this

/** RowScope's Modifier.weight. */
fun RowScope.a(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(this) { modifier.weight(weight, fill) }

object y0_2 {
    @JvmStatic fun b(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        composableValue(composer, changed) { rowMeasurePolicy(arrangement, alignment) }
}
