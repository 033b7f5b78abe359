// Suspend calls as a compiled suspend block makes them, with its own continuation (Kotlin source
// cannot pass one): kotlinx.coroutines' delay and foundation's detectTapGestures.
package composehelpers

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object SuspendCalls {
    /** delay(ms), called with the suspend block's continuation. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun delay(ms: Long, continuation: Continuation<*>): Any? =
        suspend { kotlinx.coroutines.delay(ms) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    /** detectTapGestures(onTap = [onTap]). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun detectTapGestures(scope: PointerInputScope, onTap: Function1<*, *>, continuation: Continuation<*>): Any? =
        suspend { scope.detectTapGestures(onTap = onTap as (Offset) -> Unit) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
