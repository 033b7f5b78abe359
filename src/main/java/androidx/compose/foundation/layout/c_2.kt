// Obfuscated library name: foundation-layout's SizeKt (c is fillMaxSize()).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    /** Modifier.fillMaxWidth(fraction). */
    @JvmStatic fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** Modifier.size(dp). */
    @JvmStatic fun m(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** Modifier.size(dp), the size given as an Int. */
    @JvmStatic fun m(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)
}
