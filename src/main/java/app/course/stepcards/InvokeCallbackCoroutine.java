package app.course.stepcards;

import kotlin.jvm.functions.Function1;

import T5.d_2;

import V5.i_2;

import o6.A_2;

public final class InvokeCallbackCoroutine extends i_2 implements c6.d_2 {

    public final StepKey stepKey;

    public final Function1 callback;

    /**
     * The constructor takes callback first, then stepKey.
     */
    public InvokeCallbackCoroutine(Function1 callback, StepKey stepKey, d_2 completion) {
        super(2, completion);
        this.callback = callback;
        this.stepKey = stepKey;
    }

    @Override
    public final d_2 create(Object value, d_2 completion) {
        return new InvokeCallbackCoroutine(this.callback, this.stepKey, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        InvokeCallbackCoroutine invokeCallbackCoroutine = (InvokeCallbackCoroutine) create((A_2) p1, (d_2) p2);
        P5.y_2 unit = P5.y_2.a;
        invokeCallbackCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        U5.a_2 coroutineSingletons = U5.a_2.COROUTINE_SUSPENDED;
        l4.a_2.H(result);
        // The callback's return value is discarded, and unit is returned.
        this.callback.invoke(this.stepKey);
        return P5.y_2.a;
    }
}
