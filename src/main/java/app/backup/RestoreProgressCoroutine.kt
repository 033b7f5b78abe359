@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package app.backup

import A.o1_2

/**
 * Coroutine body of a pointer-input block: suspends in the gesture detector
 * with [ScreenLambdas] (variant 8) as its handler.
 */
class RestoreProgressCoroutine(arity: Int, completion: T5.d_2?) : V5.i_2(arity, completion), c6.d_2 {

    /**
     * 0 before the first run, 1 after suspending in the gesture detector; any other value makes
     * invokeSuspend throw.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    var receiver: Any? = null

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): T5.d_2 {
        // A fresh instance per call keeps label and receiver separate for each pointer-input
        // invocation.
        val coroutine = RestoreProgressCoroutine(2, completion as T5.d_2)
        coroutine.receiver = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as D0.y_2, p2 as T5.d_2) as RestoreProgressCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = U5.a_2.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            l4.a_2.H(result)
        } else {
            l4.a_2.H(result)
            val pointerScope = receiver as D0.y_2
            val handler = ScreenLambdas(8)
            label = 1
            // On resume, label 1 only checks the result and then finishes.
            if (o1_2.d(pointerScope, handler, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
