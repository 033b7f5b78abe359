// Obfuscated library name: material3's Icon, in the compiled form the decompiled fragments call.
package V

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import composehelpers.invokeComposable

object i0_2 {
    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) {
            val color = if (defaults and 8 == 0) Color(tint.toULong()) else LocalContentColor.current
            Icon(imageVector, contentDescription, modifier ?: Modifier, color)
        }
}
