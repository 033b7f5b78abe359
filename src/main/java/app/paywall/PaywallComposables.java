package app.paywall;

import androidx.compose.runtime.internal.ComposableLambda;

// Composable lambdas used by the paywall screen.
public abstract class PaywallComposables {
    public static final ComposableLambda firstLambda = g0.LambdasKt.a_2(-1457573124, ActionButtonContent.EXCHANGE, false);
    public static final ComposableLambda secondLambda = g0.LambdasKt.a_2(2130797566, ActionButtonContent.CANCEL, false);
    public static final ComposableLambda thirdLambda = g0.LambdasKt.a_2(1165003523, RedeemCodeLambda.redeemCodeInstance, false);
    public static final ComposableLambda fourthLambda = g0.LambdasKt.a_2(-939187597, RedeemCodeLambda.placeholderInstance, false);
    public static final ComposableLambda iconContent = g0.LambdasKt.a_2(-1726408343, PaywallIcon.getPaywallIcon(), false);
}
