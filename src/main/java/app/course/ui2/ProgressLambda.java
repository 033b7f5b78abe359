/*
 * Replays LessonUiKt.StarRating with the captured int, Modifier, float and callback. It adds a
 * fresh Composer and the stored flags with bit 0 set.
 */
package app.course.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ProgressLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int value;
    public final int changed;
    public final kotlin.jvm.functions.Function0 callback;
    public final androidx.compose.ui.Modifier progress;
    public final float ratio;

    public ProgressLambda(int i, androidx.compose.ui.Modifier modifier, float f, kotlin.jvm.functions.Function0 function0, int i2) {
        this.value = i;
        this.progress = modifier;
        this.ratio = f;
        this.callback = function0;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // For example, stored flags of 4 reach updateChangedFlags as 5.
        int b0 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LessonUiKt.StarRating(this.value, this.progress, this.ratio, this.callback, composer, b0, 0);
        return Unit.INSTANCE;
    }
}
