package app.paywall;

import P5.y_2;

import V.C1_2;

import Y.c0_2;

public final class ShowPaywallAction implements c6.a_2 {
    public final t6.c_2 scope;
    public final c0_2 state;
    public final C1_2 sheetState;
    public final c6.a_2 onSuccess;
    public final c6.a_2 onFailure;

    public ShowPaywallAction(t6.c_2 scope, c0_2 state, C1_2 sheetState, c6.a_2 onSuccess, c6.a_2 onFailure) {
        this.scope = scope;
        this.state = state;
        this.sheetState = sheetState;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public Object invoke() {
        PaywallScreen.showSheet(this.scope, this.state, this.sheetState, this.onSuccess, this.onFailure, false);
        return y_2.a;
    }
}
