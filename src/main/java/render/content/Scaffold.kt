// material3's AlertDialog in compiled form, as ContentLambda (its restart lambda) calls it under the
// name Scaffold: lambdas as Function2<Composer, Int, Unit>, colours as raw values, the elevation in
// dp as a Float, then the composer, two words of changed flags and the mask of arguments left at
// their defaults.
package render.content

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import composehelpers.composableContent
import composehelpers.invokeComposable

typealias ComposableContent<T> = @Composable () -> T
typealias ScrollCallback = Shape

fun Scaffold(
    onDismissRequest: () -> Unit, confirmButton: ComposableContent<Unit>, modifier: Modifier,
    dismissButton: Function2<Composer, Int, Unit>?, icon: Function2<Composer, Int, Unit>?,
    title: Function2<Composer, Int, Unit>?, text: Function2<Composer, Int, Unit>?, shape: Shape,
    containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
    tonalElevation: Float, properties: DialogProperties,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = invokeComposable(composer, changed) {
    fun given(index: Int) = defaults and (1 shl index) == 0
    fun slot(index: Int, lambda: Function2<Composer, Int, Unit>?): (@Composable () -> Unit)? =
        if (given(index) && lambda != null) composableContent(lambda) else null
    AlertDialog(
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
