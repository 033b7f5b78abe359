/*
 * Restart lambda for two composables, chosen by kind: kind 0 forwards to
 * PaywallScreen.PurchaseDialog and any other kind to StudyItemViews.ItemDetailScreen. Each
 * constructor maps its arguments onto fields whose names do not match their content, so the type
 * held by a field depends on kind, and invoke casts each field back before calling.
 */
package app.paywall;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.study.StudyItemViews;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import app.store.StoreManager;

import app.study.ClassSessionItem;

public final class PaywallContentLambda implements Function2<Object, Object, Object> {
    public final int kind;
    /**
     * Holds the Function0 for both kinds: it is passed as the first argument in kind 0 and as the
     * second in kind 1.
     */
    public final Function0 modifier;
    public final Modifier content;
    public final Object modifier2;
    public final Object onDismiss;
    public final Object title;
    /**
     * message is the changed mask, ORed with 1 before updateChangedFlags; canBeSkipped is passed
     * through unchanged as the final int of either call.
     */
    public final int message;
    public final int canBeSkipped;

    // Kind 0: purchase dialog.
    public PaywallContentLambda(Function0 content, Modifier modifier, PlanType modifier2, Function0 onDismiss, StoreManager title, int message, int canBeSkipped) {
        this.kind = 0;
        this.modifier = content;
        this.content = modifier;
        this.modifier2 = modifier2;
        this.onDismiss = onDismiss;
        this.title = title;
        this.message = message;
        this.canBeSkipped = canBeSkipped;
    }

    // Kind 1: class session content.
    public PaywallContentLambda(ClassSessionItem content, Function0 modifier, Modifier modifier2, Object onDismiss, Function4 title, int message, int canBeSkipped) {
        this.kind = 1;
        // Kind 1 stores the ClassSessionItem in onDismiss and the Function4 in title, and invoke
        // reads them back from those fields.
        this.onDismiss = content;
        this.modifier = modifier;
        this.content = modifier2;
        this.modifier2 = onDismiss;
        this.title = title;
        this.message = message;
        this.canBeSkipped = canBeSkipped;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 0: {
                Composer com = (Composer) composer;
                int flags2 = ((Integer) flags).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(message | 1);
                // In kind 0, title holds the StoreManager, modifier2 is cast to PlanType and
                // onDismiss to Function0.
                var paymentIntents = (StoreManager) title;
                PaywallScreen.PurchaseDialog(modifier, content, (PlanType) modifier2, (Function0) onDismiss, paymentIntents, com, changed, canBeSkipped);
                return Unit.INSTANCE;
            }
            default: {
                Composer com = (Composer) composer;
                int flags2 = ((Integer) flags).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(message | 1);
                var item = (ClassSessionItem) onDismiss;
                var onFeedback = (Function4) title;
                StudyItemViews.ItemDetailScreen(item, modifier, content, onFeedback, com, changed, canBeSkipped);
                return Unit.INSTANCE;
            }
        }
    }
}
