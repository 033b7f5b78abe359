package app.chat.ui;

import P5.y_2;

import V.c2_2;
import V.d2_2;

import o6.A_2;

/**
 * Coroutine body of arity 2 that runs a callback once the dismiss state reads EndToStart.
 */
public final class TranslateScrollEffect extends V5.i_2 implements c6.d_2 {
    public final c2_2 top;
    public final c6.a_2 icon;

    public TranslateScrollEffect(c2_2 dismissState, c6.a_2 function0, T5.d_2 continuation) {
        super(2, continuation);
        this.top = dismissState;
        this.icon = function0;
    }

    /**
     * Each run gets a fresh copy bound to the new continuation, sharing the same state and
     * callback.
     */
    @Override
    public final T5.d_2 create(Object obj, T5.d_2 continuation) {
        c6.a_2 function0 = this.icon;
        return new TranslateScrollEffect(this.top, function0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TranslateScrollEffect effect = (TranslateScrollEffect) create((A_2) obj, (T5.d_2) obj2);
        y_2 unit = y_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object continuation) {
        U5.a_2 coroutineSingletons = U5.a_2.COROUTINE_SUSPENDED;
        l4.a_2.H(continuation);
        // The state is checked once per run. Any other value leaves the callback uncalled.
        if ((d2_2) this.top.b.d.getValue() == d2_2.EndToStart) {
            this.icon.invoke();
        }
        return y_2.a;
    }
}
