/*
 * No-argument action that closes the purchase sheet by calling PaywallScreen.dismissPurchaseSheet
 * with the captured scope, state, sheet state and callbacks, and a final false.
 */
package app.paywall;


import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class ShowPaywallAction implements Function0<Object> {
    public final CoroutineScope scope;
    public final MutableState state;
    public final SheetState sheetState;
    public final Function0 onSuccess;
    public final Function0 onFailure;

    public ShowPaywallAction(CoroutineScope scope, MutableState state, SheetState sheetState, Function0 onSuccess, Function0 onFailure) {
        this.scope = scope;
        this.state = state;
        this.sheetState = sheetState;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public Object invoke() {
        // PaywallSuspendLambda makes the same call with true, and only when its dismissible flag
        // is set.
        PaywallScreen.dismissPurchaseSheet(this.scope, this.state, this.sheetState, this.onSuccess, this.onFailure, false);
        return Unit.INSTANCE;
    }
}
