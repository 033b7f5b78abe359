// Obfuscated library name: material3's OutlinedTextField in compiled form (V.i1_2.a).
package V

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import composehelpers.composableContent
import composehelpers.invokeComposable

object i1_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?,
        isError: Boolean, visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        fun given(index: Int) = defaults and (1 shl index) == 0
        fun content(lambda: Any?): (@Composable () -> Unit)? = lambda?.let { composableContent<@Composable () -> Unit>(it) }
        val single = given(17) && singleLine
        OutlinedTextField(
            value, onValueChange as (String) -> Unit, modifier ?: Modifier,
            if (given(3)) enabled else true, given(4) && readOnly, textStyle ?: LocalTextStyle.current,
            content(label), content(placeholder), content(leadingIcon), content(trailingIcon), content(prefix), content(suffix),
            content(supportingText), given(13) && isError, visualTransformation ?: VisualTransformation.None,
            keyboardOptions ?: KeyboardOptions.Default, keyboardActions ?: KeyboardActions.Default, single,
            if (given(18)) maxLines else if (single) 1 else Int.MAX_VALUE, if (given(19)) minLines else 1,
            interactionSource, shape ?: OutlinedTextFieldDefaults.shape, colors ?: OutlinedTextFieldDefaults.colors(),
        )
    }
}
