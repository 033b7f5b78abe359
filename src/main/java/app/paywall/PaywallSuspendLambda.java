package app.paywall;

import P5.y_2;

import V.C1_2;

import Y.c0_2;

import o6.A_2;

public final class PaywallSuspendLambda extends V5.i_2 implements c6.d_2 {
    public final boolean dismissible;
    public final t6.c_2 scope;
    public final c0_2 state;
    public final C1_2 config;
    public final c6.a_2 onSuccess;
    public final c6.a_2 onFailure;

    public PaywallSuspendLambda(boolean dismissible, t6.c_2 scope, c0_2 state, C1_2 config,
            c6.a_2 onSuccess, c6.a_2 onFailure, T5.d_2 param) {
        super(2, param);
        this.dismissible = dismissible;
        this.scope = scope;
        this.state = state;
        this.config = config;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        U5.a_2 coroutineSingletons = U5.a_2.COROUTINE_SUSPENDED;
        l4.a_2.H(result);
        if (this.dismissible) {
            PaywallScreen.showSheet(this.scope, this.state, this.config, this.onSuccess, this.onFailure, true);
        }
        return y_2.a;
    }

    @Override
    public final T5.d_2 create(Object value, T5.d_2 param) {
        return new PaywallSuspendLambda(this.dismissible, this.scope, this.state, this.config,
                this.onSuccess, this.onFailure, param);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PaywallSuspendLambda) create((A_2) coroutineScope, (T5.d_2) continuation)).invokeSuspend(y_2.a);
    }
}
