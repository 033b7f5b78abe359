/*
 * Starts a checkout when invoked, unless shownState already reads true, by launching a
 * CheckoutCoroutine in the captured scope with the repository, context, payment sheet and both
 * states.
 */
package app.paywall;


import androidx.compose.runtime.MutableState;

import app.store.StoreManager;

import android.content.Context;

import com.stripe.android.paymentsheet.PaymentSheet;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;


public final class PaymentSheetLaunchAction implements Function0<Object> {
    public final CoroutineScope scope;
    public final MutableState shownState;
    public final MutableState resultState;
    public final StoreManager repository;
    public final Context context;
    public final PaymentSheet paymentSheet;

    public PaymentSheetLaunchAction(CoroutineScope scope, MutableState shownState, MutableState resultState, StoreManager repository, Context context, PaymentSheet paymentSheet) {
        this.scope = scope;
        this.shownState = shownState;
        this.resultState = resultState;
        this.repository = repository;
        this.context = context;
        this.paymentSheet = paymentSheet;
    }

    @Override
    public Object invoke() {
        // While shownState holds true, invoke returns without launching, so only a false state
        // starts another CheckoutCoroutine.
        boolean isShown = ((Boolean) this.shownState.getValue()).booleanValue();
        if (!isShown) {
            // Clearing resultState first means the launched coroutine, which receives the same
            // state, starts from a null result rather than an earlier one.
            this.resultState.setValue(null);
            CheckoutCoroutine r = new CheckoutCoroutine(this.repository, this.shownState, this.context, this.paymentSheet, this.resultState);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, r);
        }
        return Unit.INSTANCE;
    }
}
