// Obfuscated library name: foundation's detectTapGestures, called with the suspend block's continuation.
package A

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object o1_2 {
    /** detectTapGestures(onTap = [onTap]). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun d(scope: PointerInputScope, onTap: Function1<*, *>, continuation: Continuation<*>): Any? =
        suspend { scope.detectTapGestures(onTap = onTap as (Offset) -> Unit) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
