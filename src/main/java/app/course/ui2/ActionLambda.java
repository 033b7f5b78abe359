/*
 * Replays a single LessonUiKt.ScoreSection call. The constructor captures its nine arguments, and
 * invoke passes them back unchanged together with a fresh Composer.
 */
package app.course.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ActionLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 first;
    public final int index;
    public final int kind;
    public final kotlin.jvm.functions.Function0 second;
    public final kotlin.jvm.functions.Function0 third;
    public final boolean selected;
    public final androidx.compose.ui.Modifier style;
    /**
     * These are the change flags of the replayed call. Bit 0 is forced on before reuse, so a
     * stored 6 reaches updateChangedFlags as 7.
     */
    public final int changed;

    public ActionLambda(int i, int i2, boolean z, boolean z2, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, androidx.compose.ui.Modifier modifier, int i3) {
        this.kind = i;
        this.index = i2;
        this.enabled = z;
        this.selected = z2;
        this.first = function0;
        this.second = function02;
        this.third = function03;
        this.style = modifier;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int b0 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        kotlin.jvm.functions.Function0 function0 = this.third;
        androidx.compose.ui.Modifier modifier = this.style;
        LessonUiKt.ScoreSection(this.kind, this.index, this.enabled, this.selected, this.first, this.second, function0, modifier, composer, b0, 0);
        return Unit.INSTANCE;
    }
}
