@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Obfuscated library names: material3's theme (Typography, ColorScheme, their composition locals,
// MaterialTheme's getters in compiled form); colours as the raw values compiled code passes.
package V

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import composehelpers.composableValue

typealias l2_2 = Typography
typealias B_2 = ColorScheme

val Typography.h get() = titleMedium
val Typography.k get() = bodyMedium
val ColorScheme.s: Long get() = onSurfaceVariant.value.toLong()

object m2_2 {
    @JvmField val a = androidx.compose.material3.LocalTypography
}

object D_2 {
    @JvmField val a = androidx.compose.material3.LocalColorScheme
}

object n0_2 {
    @JvmStatic fun l(composer: Composer): Typography = composableValue(composer, 0) { MaterialTheme.typography }
    @JvmStatic fun j(composer: Composer): ColorScheme = composableValue(composer, 0) { MaterialTheme.colorScheme }
}
