package app.paywall;

import P5.y_2;

import Y.m_2;

public final class StaticContentLambda implements c6.d_2 {
    public final x0.f_2 modifier;
    public final String title;
    public final String subtitle;
    public final long delay;
    public final k0.o_2 state;
    public final int flags;

    public StaticContentLambda(x0.f_2 modifier, String title, String subtitle, long delay, k0.o_2 state, int flags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.delay = delay;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object r2) {
        m_2 p = (m_2) composer;
        int c = ((Integer) r2).intValue();
        int changed = Y.d_2.b0(flags | 1);
        PaywallScreen.FeatureRow(modifier, title, subtitle, delay, state, p, changed);
        return y_2.a;
    }
}
