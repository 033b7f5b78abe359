/*
 * Restart lambda for a single PaywallScreen.FeatureRow call: it captures the row's icon, title,
 * subtitle, delay, Modifier and changed mask, then forwards them with the mask updated.
 */
package app.paywall;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StaticContentLambda implements Function2<Object, Object, Object> {
    /**
     * modifier holds the ImageVector, passed first, and state holds the Modifier, passed fifth.
     */
    public final ImageVector modifier;
    public final String title;
    public final String subtitle;
    public final long delay;
    public final Modifier state;
    public final int flags;

    public StaticContentLambda(ImageVector modifier, String title, String subtitle, long delay, Modifier state, int flags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.delay = delay;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object r2) {
        Composer p = (Composer) composer;
        int c = ((Integer) r2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // The final 0 is the same for every call made through this lambda.
        PaywallScreen.FeatureRow(modifier, title, subtitle, delay, state, p, changed, 0);
        return Unit.INSTANCE;
    }
}
