// material3 in the compiled form the decompiled fragments call: colours and sizes as their raw
// values, then the composer, the changed flags and the mask of arguments left at their defaults.
package composehelpers

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties

/**
 * Each method forwards to the material3 composable of the same name and fills in what Java callers
 * leave out: a null modifier, style, shape, colours or padding becomes the material default, and a
 * set bit in defaults means the argument at that bit's index is ignored and its default used. For
 * example, Text given defaults = 4 (bit 2) draws with Color.Unspecified whatever color holds.
 */
object MaterialCalls {
    /**
     * Bits checked in defaults: 2 colour, 3 fontSize, 7 letterSpacing, 10 lineHeight, 11 overflow,
     * 12 softWrap, 13 maxLines, 14 minLines; fontStyle, fontWeight, fontFamily, textDecoration and
     * textAlign pass through as given, null included, and a non-null fontStyle or textAlign of
     * another type fails the cast.
     */
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        // True when bit [index] of defaults is clear, i.e. the caller supplied that argument; with
        // defaults = 8, given(3) is false and given(2) is true.
        fun given(index: Int) = defaults and (1 shl index) == 0
        // overflow is read only when bit 11 is clear: 2 gives Ellipsis, 3 gives Visible, and every
        // other value, 1 and 0 included, gives Clip.
        androidx.compose.material3.Text(
            text, modifier ?: Modifier,
            if (given(2)) Color(color.toULong()) else Color.Unspecified,
            if (given(3)) textUnit(fontSize) else TextUnit.Unspecified,
            fontStyle as FontStyle?, fontWeight, fontFamily,
            if (given(7)) textUnit(letterSpacing) else TextUnit.Unspecified,
            textDecoration, textAlign as TextAlign?,
            if (given(10)) textUnit(lineHeight) else TextUnit.Unspecified,
            if (!given(11)) TextOverflow.Clip else when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
            if (given(12)) softWrap else true,
            if (given(13)) maxLines else Int.MAX_VALUE,
            if (given(14)) minLines else 1,
            onTextLayout,
            style ?: LocalTextStyle.current,
        )
    }

    /** A TextUnit from its packed form: the unit type in bits 32-39, the float value below. */
    @JvmStatic
    fun textUnit(packed: Long): TextUnit {
        // toInt keeps the low 32 bits, which hold the float's bit pattern.
        val value = Float.fromBits(packed.toInt())
        // The mask keeps bits 32-39: packed 0x141800000 has type 0x100000000 and low bits
        // 0x41800000, so it yields 16.sp; a type byte of 0 or any value other than 1 or 2 yields
        // Unspecified.
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /**
     * Only bit 3 (value 8) of defaults is consulted, for the tint; a null modifier becomes
     * Modifier.
     */
    @JvmStatic
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) {
            // With bit 3 set the icon takes the ambient content colour instead of the raw tint.
            val color = if (defaults and 8 == 0) Color(tint.toULong()) else LocalContentColor.current
            androidx.compose.material3.Icon(imageVector, contentDescription, modifier ?: Modifier, color)
        }

    /**
     * Slot arguments arrive untyped and are cast to composable lambdas; mask bits read are 3
     * enabled, 4 readOnly, 13 isError, 17 singleLine, 18 maxLines, 19 minLines, and a defaulted
     * boolean falls back to true for enabled and false for the rest.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun OutlinedTextField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?,
        isError: Boolean, visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        fun given(index: Int) = defaults and (1 shl index) == 0
        // A null slot stays null, so the text field leaves that slot out.
        fun content(lambda: Any?): (@Composable () -> Unit)? = lambda?.let { composableContent<@Composable () -> Unit>(it) }
        // singleLine counts only when bit 17 is clear; a defaulted singleLine is false even if
        // true was passed.
        val single = given(17) && singleLine
        // maxLines follows singleLine when bit 18 is set: single-line gives 1, otherwise
        // Int.MAX_VALUE; a null interactionSource is passed on as null.
        androidx.compose.material3.OutlinedTextField(
            value, onValueChange as (String) -> Unit, modifier ?: Modifier,
            if (given(3)) enabled else true, given(4) && readOnly, textStyle ?: LocalTextStyle.current,
            content(label), content(placeholder), content(leadingIcon), content(trailingIcon), content(prefix), content(suffix),
            content(supportingText), given(13) && isError, visualTransformation ?: VisualTransformation.None,
            keyboardOptions ?: KeyboardOptions.Default, keyboardActions ?: KeyboardActions.Default, single,
            if (given(18)) maxLines else if (single) 1 else Int.MAX_VALUE, if (given(19)) minLines else 1,
            interactionSource, shape ?: OutlinedTextFieldDefaults.shape, colors ?: OutlinedTextFieldDefaults.colors(),
        )
    }

    /**
     * Reads the theme's current typography inside the caller's composer, with changed flags 0;
     * colorScheme below works the same way.
     */
    @JvmStatic fun typography(composer: Composer): Typography = composableValue(composer, 0) { MaterialTheme.typography }
    @JvmStatic fun colorScheme(composer: Composer): ColorScheme = composableValue(composer, 0) { MaterialTheme.colorScheme }
    @JvmStatic fun SnackbarHost(state: SnackbarHostState, modifier: Modifier?, snackbar: Any?, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { androidx.compose.material3.SnackbarHost(state, modifier ?: Modifier) }
    /**
     * Bit 2 (value 4) of defaults marks enabled as defaulted, and then the button is enabled even
     * if false was passed; null colours become iconButtonColors().
     */
    @JvmStatic fun IconButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, interactionSource: MutableInteractionSource?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        androidx.compose.material3.IconButton(
            onClick, modifier ?: Modifier, defaults and 4 != 0 || enabled, colors ?: IconButtonDefaults.iconButtonColors(),
            interactionSource, composableContent(content),
        )
    }
    /**
     * Same enabled rule as IconButton (bit 2); shape, colours and contentPadding fall back to the
     * text-button defaults, while elevation and border pass through as given.
     */
    @JvmStatic fun TextButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        androidx.compose.material3.TextButton(
            onClick, modifier ?: Modifier, defaults and 4 != 0 || enabled, shape ?: ButtonDefaults.textShape,
            colors ?: ButtonDefaults.textButtonColors(), elevation, border, contentPadding ?: ButtonDefaults.TextButtonContentPadding,
            interactionSource, composableContent(content),
        )
    }

    /** A colour scheme's onSurfaceVariant, outline and onSurface as the raw values Java callers pass on. */
    @JvmStatic fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()
    /**
     * value.toLong reinterprets Color's ULong bits unchanged, so Color(x.toULong()) in the other
     * helpers rebuilds the same colour.
     */
    @JvmStatic fun outline(scheme: ColorScheme): Long = scheme.outline.value.toLong()
    @JvmStatic fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()

    /**
     * AlertDialog with its slots as Function2<Composer, Int, Unit>, colours as raw values and the
     * elevation in dp as a Float, then two words of changed flags and the mask of defaulted arguments.
     */
    @JvmStatic
    fun AlertDialog(
        onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, modifier: Modifier,
        dismissButton: Function2<Composer, Int, Unit>?, icon: Function2<Composer, Int, Unit>?,
        title: Function2<Composer, Int, Unit>?, text: Function2<Composer, Int, Unit>?, shape: Shape,
        containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
        tonalElevation: Float, properties: DialogProperties,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        // Bits read: 2 modifier, 3-6 the dismiss, icon, title and text slots, 7 shape, 8-11 the
        // four colours, 12 elevation, 13 properties; onDismissRequest and confirmButton are always
        // used as passed.
        fun given(index: Int) = defaults and (1 shl index) == 0
        // A slot is left out either when its bit is set or when the lambda is null.
        fun slot(index: Int, lambda: Function2<Composer, Int, Unit>?): (@Composable () -> Unit)? =
            if (given(index) && lambda != null) composableContent(lambda) else null
        // tonalElevation arrives as a plain Float and becomes dp here; defaulted properties become
        // a fresh DialogProperties().
        androidx.compose.material3.AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = confirmButton,
            modifier = if (given(2)) modifier else Modifier,
            dismissButton = slot(3, dismissButton),
            icon = slot(4, icon),
            title = slot(5, title),
            text = slot(6, text),
            shape = if (given(7)) shape else AlertDialogDefaults.shape,
            containerColor = if (given(8)) Color(containerColor.toULong()) else AlertDialogDefaults.containerColor,
            iconContentColor = if (given(9)) Color(iconContentColor.toULong()) else AlertDialogDefaults.iconContentColor,
            titleContentColor = if (given(10)) Color(titleContentColor.toULong()) else AlertDialogDefaults.titleContentColor,
            textContentColor = if (given(11)) Color(textContentColor.toULong()) else AlertDialogDefaults.textContentColor,
            tonalElevation = if (given(12)) tonalElevation.dp else AlertDialogDefaults.TonalElevation,
            properties = if (given(13)) properties else DialogProperties(),
        )
    }
}
