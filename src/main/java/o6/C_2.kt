// Obfuscated library name: kotlinx.coroutines' delay, as a compiled suspend block calls it with its
// continuation (Kotlin source cannot pass one).
package o6

import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object C_2 {
    /** delay(ms), called with the suspend block's continuation. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun i(ms: Long, continuation: Continuation<*>): Any? =
        suspend { delay(ms) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
