/*
 * Replays LessonUiKt.RatingStar with the captured int and three floats. It supplies a fresh
 * Composer and the stored flags with bit 0 forced on.
 */
package app.course.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class SpacingLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int value;
    public final int changed;
    public final float height;
    public final float padding;
    public final float width;

    public SpacingLambda(int i, float f, float f2, float f3, int i2) {
        this.value = i;
        this.width = f;
        this.height = f2;
        this.padding = f3;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // For example, stored 2 reaches updateChangedFlags as 3.
        int b0 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LessonUiKt.RatingStar(this.value, this.width, this.height, this.padding, composer, b0);
        return Unit.INSTANCE;
    }
}
