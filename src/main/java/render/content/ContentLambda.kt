@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package render.content

import androidx.compose.ui.window.DialogProperties
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import composehelpers.MaterialCalls
import kotlin.jvm.internal.Lambda

// Recomposition lambda that re-invokes AlertDialog with the captured arguments.
class ContentLambda(val onDismissRequest: Function0<Unit>, val confirmButton: @Composable () -> Unit, val modifier: Modifier, val dismissButton: Function2<Composer, Int, Unit>, val icon: Function2<Composer, Int, Unit>, val title: Function2<Composer, Int, Unit>, val text: Function2<Composer, Int, Unit>, val shape: Shape, val containerColor: Long, val iconContentColor: Long, val titleContentColor: Long, val textContentColor: Long, val tonalElevation: Float, val properties: DialogProperties, val changedFlags: Int, val changedFlags1: Int, val defaultFlags: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

  /**
   * The incoming changed value is ignored; the flags captured with the lambda are replayed
   * instead, so each rerun sees the same argument state as the original call.
   */
  override fun invoke(composer: Composer, changed: Int): Unit {
    // Setting the low bit of the first flag word forces AlertDialog to run its body instead of
    // skipping it. defaultFlags passes through unchanged.
    MaterialCalls.AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
        iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composer,
        updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlags1),
        defaultFlags)
  }
}
