package app.paywall;

import P5.y_2;

import Y.m_2;

import app.course.CourseInfo;

import app.store.StoreManager;

import app.study.ClassSessionItem;

public final class PaywallContentLambda implements c6.d_2 {
    public final int kind;
    public final c6.a_2 modifier;
    public final k0.o_2 content;
    public final Object modifier2;
    public final Object onDismiss;
    public final Object title;
    public final int message;
    public final int canBeSkipped;

    // Kind 0: purchase dialog.
    public PaywallContentLambda(c6.a_2 content, k0.o_2 modifier, PurchasePlan modifier2, c6.a_2 onDismiss, StoreManager title, int message, int canBeSkipped) {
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
    public PaywallContentLambda(ClassSessionItem content, c6.a_2 modifier, k0.o_2 modifier2, CourseInfo onDismiss, c6.f_2 title, int message, int canBeSkipped) {
        this.kind = 1;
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
                m_2 com = (m_2) composer;
                int flags2 = ((Integer) flags).intValue();
                int changed = Y.d_2.b0(message | 1);
                var paymentIntents = (StoreManager) title;
                PaywallScreen.PurchaseDialog((c6.a_2) modifier, (k0.o_2) content, (PurchasePlan) modifier2, (c6.a_2) onDismiss, paymentIntents, com, changed, canBeSkipped);
                return y_2.a;
            }
            default: {
                m_2 com = (m_2) composer;
                int flags2 = ((Integer) flags).intValue();
                int changed = Y.d_2.b0(message | 1);
                var loading = (ClassSessionItem) onDismiss;
                var paywallLauncher = (c6.f_2) title;
                android.support.v4.media.session.b_2.K(loading, modifier, content, (CourseInfo) modifier2, paywallLauncher, com, changed, canBeSkipped);
                return y_2.a;
            }
        }
    }
}
