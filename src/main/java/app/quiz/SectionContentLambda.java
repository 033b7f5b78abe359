/*
 * Re-invokes SharedComposables.SectionContent with a captured list, content lambda, modifier,
 * changed mask and defaults mask. Both branches of invoke perform the same steps, so kind does not
 * change what is drawn. The changed mask has bit 0 set and goes through updateChangedFlags, while
 * $$default is forwarded unchanged.
 */
package app.quiz;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

import app.screens.SharedComposables;
import kotlin.Unit;

public final class SectionContentLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int $$changed;
    public final kotlin.jvm.functions.Function2 $content;
    public final List $footerContent;
    public final androidx.compose.ui.Modifier $modifier;
    public final int kind;
    /**
     * The Compose defaults mask, which marks the parameters left at their defaults, is passed as
     * the last argument of SectionContent.
     */
    public final int $$default;

    public SectionContentLambda(List footerContent, kotlin.jvm.functions.Function2 content, androidx.compose.ui.Modifier modifier, int changed, int defaults, int n) {
        this.kind = n;
        this.$footerContent = footerContent;
        this.$content = content;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                androidx.compose.ui.Modifier modifier = this.$modifier;
                int defaults = this.$$default;
                // Unlike the changed mask, the defaults mask does not go through
                // updateChangedFlags.
                SharedComposables.SectionContent(this.$footerContent, this.$content, modifier, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                androidx.compose.ui.Modifier modifier = this.$modifier;
                int defaults = this.$$default;
                SharedComposables.SectionContent(this.$footerContent, this.$content, modifier, composer, flags, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
