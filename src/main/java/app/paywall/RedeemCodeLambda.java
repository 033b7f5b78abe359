/*
 * Supplies the two text slots of the redeem-code input as composable lambdas, with one stateless
 * instance per kind.
 */
package app.paywall;



import androidx.compose.runtime.Composer;

import composehelpers.MaterialCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Text content of the redeem-code input, chosen by kind: 0 is the label, 1 the placeholder.
public final class RedeemCodeLambda implements Function2<Object, Object, Object> {
    public final int kind;
    /**
     * PaywallComposables wraps these two instances as its third and fourth lambdas.
     */
    public static final RedeemCodeLambda redeemCodeInstance = new RedeemCodeLambda(0);
    public static final RedeemCodeLambda placeholderInstance = new RedeemCodeLambda(1);

    public RedeemCodeLambda(int kind) { this.kind = kind; }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 0: {
                Composer composer2 = (Composer) composer;
                int flags2 = ((Number) flags).intValue();
                // When the low two bits of the flags equal 2 and the composer reports skipping,
                // the group is skipped and the earlier output kept; otherwise the label text is
                // emitted.
                if ((flags2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String redeemCode = "输入兑换码";
                    MaterialCalls.Text(redeemCode, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) composer;
                int flags2 = ((Number) flags).intValue();
                // Same skip rule as kind 0; any kind other than 0 reaches this branch and shows
                // the placeholder pattern.
                if ((flags2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String placeholder = "XXXX-XXXX-XXXX";
                    MaterialCalls.Text(placeholder, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
