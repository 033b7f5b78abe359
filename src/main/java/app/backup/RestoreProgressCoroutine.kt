/*
 * Runs as a two-state suspend lambda. invoke builds a fresh copy that holds the PointerInputScope
 * as receiver and starts invokeSuspend, which passes that scope and a handler to
 * SuspendCalls.detectTapGestures. label is set to 1 before that call, so resuming after suspension
 * only rethrows a failure, if any, and returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package app.backup

import androidx.compose.ui.input.pointer.PointerInputScope
import composehelpers.SuspendCalls
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

/**
 * Coroutine body of a pointer-input block: suspends in the gesture detector
 * with [ScreenLambdas] (variant 8) as its handler.
 */
class RestoreProgressCoroutine(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    @JvmField
    var receiver: Any? = null

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): Continuation<Any?> {
        // Copies are always built with arity 2, matching the two arguments of invoke.
        val coroutine = RestoreProgressCoroutine(2, completion as Continuation<Any?>)
        coroutine.receiver = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as PointerInputScope, p2 as Continuation<Any?>) as RestoreProgressCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        // A nonzero label other than 1 means a resume without a start, and it throws.
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val pointerScope = receiver as PointerInputScope
            // A new handler object is made on each start, so each run of this block gets its own.
            val handler = ScreenLambdas(8)
            label = 1
            if (SuspendCalls.detectTapGestures(pointerScope, handler, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
