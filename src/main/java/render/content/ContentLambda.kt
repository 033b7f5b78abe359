@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package render.content

import androidx.compose.ui.window.DialogProperties
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Recomposition lambda that re-invokes Scaffold with the captured arguments.
class ContentLambda(val content: Function0<Unit>, val modifier: ComposableContent<Unit>, val textStyle: Modifier, val header: Function2<Composer, Int, Unit>, val footer: Function2<Composer, Int, Unit>, val body: Function2<Composer, Int, Unit>, val action: Function2<Composer, Int, Unit>, val shape: ScrollCallback, val durationMillis: Long, val delayMillis: Long, val timeoutMillis: Long, val elapsedMillis: Long, val alpha: Float, val contentPadding: DialogProperties, val changedFlags: Int, val changedFlags1: Int, val defaultFlags: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

  /**
   * The incoming changed value is ignored; the flags captured with the lambda are replayed
   * instead, so each rerun sees the same argument state as the original call.
   */
  override fun invoke(composer: Composer, changed: Int): Unit {
    // Setting the low bit of the first flag word forces Scaffold to run its body instead of
    // skipping it. defaultFlags passes through unchanged.
    Scaffold(content, modifier, textStyle, header, footer, body, action, shape, durationMillis,
        delayMillis, timeoutMillis, elapsedMillis, alpha, contentPadding, composer,
        updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlags1),
        defaultFlags)
  }
}
