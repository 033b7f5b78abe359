package app.paywall;

import g0.a_2;

// Composable lambdas used by the paywall screen.
public abstract class PaywallComposables {
    public static final a_2 firstLambda = new a_2(-1457573124, ActionButtonContent.EXCHANGE, false);
    public static final a_2 secondLambda = new a_2(2130797566, ActionButtonContent.CANCEL, false);
    public static final a_2 thirdLambda = new a_2(1165003523, RedeemCodeLambda.redeemCodeInstance, false);
    public static final a_2 fourthLambda = new a_2(-939187597, RedeemCodeLambda.placeholderInstance, false);
}
