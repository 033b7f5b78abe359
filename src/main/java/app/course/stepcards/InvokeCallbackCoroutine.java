/*
 * Hands a StepKey to a callback from inside a coroutine body. create binds the same callback and
 * key to a new continuation, invoke builds that instance and runs its body at once, and
 * invokeSuspend calls the callback once per run.
 */
package app.course.stepcards;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class InvokeCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StepKey stepKey;

    public final Function1 callback;

    /**
     * Parameters come as callback then stepKey, the reverse of the field order, and create passes
     * them in this order.
     */
    public InvokeCallbackCoroutine(Function1 callback, StepKey stepKey, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.stepKey = stepKey;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InvokeCallbackCoroutine(this.callback, this.stepKey, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        InvokeCallbackCoroutine invokeCallbackCoroutine = (InvokeCallbackCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Object unit = Unit.INSTANCE;
        invokeCallbackCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Any exception from the callback propagates out of invokeSuspend and invoke, since
        // neither catches it.
        this.callback.invoke(this.stepKey);
        return Unit.INSTANCE;
    }
}
