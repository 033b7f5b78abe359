package app.paywall;

import P5.y_2;

import Y.c0_2;

import app.store.StoreManager;

import android.content.Context;

import com.stripe.android.paymentsheet.PaymentSheet;

import o6.C_2;

public final class PaymentSheetLaunchAction implements c6.a_2 {
    public final t6.c_2 scope;
    public final c0_2 shownState;
    public final c0_2 resultState;
    public final StoreManager repository;
    public final Context context;
    public final PaymentSheet paymentSheet;

    public PaymentSheetLaunchAction(t6.c_2 scope, c0_2 shownState, c0_2 resultState, StoreManager repository, Context context, PaymentSheet paymentSheet) {
        this.scope = scope;
        this.shownState = shownState;
        this.resultState = resultState;
        this.repository = repository;
        this.context = context;
        this.paymentSheet = paymentSheet;
    }

    @Override
    public Object invoke() {
        boolean isShown = ((Boolean) this.shownState.getValue()).booleanValue();
        if (!isShown) {
            this.resultState.setValue(null);
            CheckoutCoroutine r = new CheckoutCoroutine(this.repository, this.shownState, this.context, this.paymentSheet, this.resultState, null);
            C_2.v(this.scope, null, null, r, 3);
        }
        return y_2.a;
    }
}
