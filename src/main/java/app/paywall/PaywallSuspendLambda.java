/*
 * Coroutine body that, when started, closes the purchase sheet through
 * PaywallScreen.dismissPurchaseSheet if dismissible is true and otherwise does nothing. invoke
 * builds a fresh copy with create and runs invokeSuspend once; the body never suspends, so it
 * finishes in that single call.
 */
package app.paywall;


import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PaywallSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean dismissible;
    public final CoroutineScope scope;
    public final MutableState state;
    public final SheetState config;
    public final Function0 onSuccess;
    public final Function0 onFailure;

    public PaywallSuspendLambda(boolean dismissible, CoroutineScope scope, MutableState state, SheetState config,
            Function0 onSuccess, Function0 onFailure, Continuation param) {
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
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any sheet work runs.
        ResultKt.throwOnFailure(result);
        if (this.dismissible) {
            // The final true differs from ShowPaywallAction, which passes false for the same five
            // captured values.
            PaywallScreen.dismissPurchaseSheet(this.scope, this.state, this.config, this.onSuccess, this.onFailure, true);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation param) {
        // Copies every captured value into a new instance bound to the given continuation; the
        // value argument itself is not stored.
        return new PaywallSuspendLambda(this.dismissible, this.scope, this.state, this.config,
                this.onSuccess, this.onFailure, param);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PaywallSuspendLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
