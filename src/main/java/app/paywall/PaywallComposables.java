/*
 * Holds five static ComposableLambda singletons, each built once with a fixed integer key and
 * tracked set to false. They wrap ActionButtonContent's EXCHANGE and CANCEL entries, the two
 * RedeemCodeLambda instances and the paywall icon.
 */
package app.paywall;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Composable lambdas used by the paywall screen.
public abstract class PaywallComposables {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-1457573124, false, ActionButtonContent.EXCHANGE);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(2130797566, false, ActionButtonContent.CANCEL);
    /**
     * The third and fourth wrap the shared RedeemCodeLambda instances for kind 0 and kind 1, the
     * label and placeholder texts.
     */
    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(1165003523, false, RedeemCodeLambda.redeemCodeInstance);
    public static final ComposableLambda fourthLambda = ComposableLambdaKt.composableLambdaInstance(-939187597, false, RedeemCodeLambda.placeholderInstance);
    public static final ComposableLambda iconContent = ComposableLambdaKt.composableLambdaInstance(-1726408343, false, PaywallIcon.getPaywallIcon());
}
