// Obfuscated library name: kotlinx.coroutines' launch with its defaults, as compiled code calls it.
package o6

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object C_2 {
    @JvmStatic
    fun v(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /** CoroutineScope.isActive. */
    @JvmStatic fun t(scope: CoroutineScope): Boolean = scope.isActive

    /** delay(ms), called with the suspend block's continuation. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun i(ms: Long, continuation: Continuation<*>): Any? =
        suspend { delay(ms) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

typealias A_2 = CoroutineScope
