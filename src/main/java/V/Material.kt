@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Obfuscated library names: material3's theme (Typography, ColorScheme, their composition locals,
// MaterialTheme's getters and TextButton in compiled form); colours as the raw values compiled code passes.
package V

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import composehelpers.composableContent
import composehelpers.invokeComposable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import composehelpers.composableValue

typealias l2_2 = Typography
typealias B_2 = ColorScheme

val Typography.h get() = titleMedium
val Typography.j get() = bodyLarge
val Typography.k get() = bodyMedium
val Typography.l_2 get() = bodySmall
val Typography.n get() = labelMedium
val ColorScheme.s: Long get() = onSurfaceVariant.value.toLong()
val ColorScheme.A: Long get() = outline.value.toLong()

object m2_2 {
    @JvmField val a = androidx.compose.material3.LocalTypography
}

object D_2 {
    @JvmField val a = androidx.compose.material3.LocalColorScheme
}

object n0_2 {
    @JvmStatic fun l(composer: Composer): Typography = composableValue(composer, 0) { MaterialTheme.typography }
    @JvmStatic fun j(composer: Composer): ColorScheme = composableValue(composer, 0) { MaterialTheme.colorScheme }
    @JvmStatic fun h(state: SnackbarHostState, modifier: Modifier?, snackbar: Any?, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { SnackbarHost(state, modifier ?: Modifier) }
    @JvmStatic fun e(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, interactionSource: MutableInteractionSource?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        IconButton(
            onClick, modifier ?: Modifier, defaults and 4 != 0 || enabled, colors ?: IconButtonDefaults.iconButtonColors(),
            interactionSource, composableContent(content),
        )
    }
    @JvmStatic fun i(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        TextButton(
            onClick, modifier ?: Modifier, defaults and 4 != 0 || enabled, shape ?: ButtonDefaults.textShape,
            colors ?: ButtonDefaults.textButtonColors(), elevation, border, contentPadding ?: ButtonDefaults.TextButtonContentPadding,
            interactionSource, composableContent(content),
        )
    }
}

typealias M1_2 = androidx.compose.material3.SnackbarHostState
typealias d2_2 = androidx.compose.material3.SwipeToDismissBoxValue
typealias c2_2 = androidx.compose.material3.SwipeToDismissBoxState
