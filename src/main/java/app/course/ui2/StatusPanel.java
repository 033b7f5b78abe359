/*
 * Replays CourseScreenKt.LessonStatusIcon with eight captured arguments: the status, four
 * booleans, the theme, a float and a Modifier. It adds a fresh Composer and the stored flags with
 * bit 0 set.
 */
package app.course.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.theme.Theme;
import kotlin.Unit;

public final class StatusPanel implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds a Modifier, which is forwarded as LessonStatusIcon's eighth argument.
     */
    public final androidx.compose.ui.Modifier colors;
    public final boolean compact;
    public final boolean enabled;
    public final boolean loading;
    public final float scale;
    public final LessonStatus status;
    public final Theme theme;
    public final boolean visible;
    public final int changed;

    /**
     * Fields are declared in a different order from the parameters. invoke forwards them in this
     * constructor order.
     */
    public StatusPanel(LessonStatus lessonStatus, boolean z, boolean z2, boolean z3, Theme theme, boolean z4, float f, androidx.compose.ui.Modifier modifier, int i) {
        this.status = lessonStatus;
        this.visible = z;
        this.enabled = z2;
        this.loading = z3;
        this.theme = theme;
        this.compact = z4;
        this.scale = f;
        this.colors = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int b0 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LessonStatus lessonStatus = this.status;
        Theme theme = this.theme;
        float f = this.scale;
        androidx.compose.ui.Modifier modifier = this.colors;
        CourseScreenKt.LessonStatusIcon(lessonStatus, this.visible, this.enabled, this.loading, theme, this.compact, f, modifier, composer, b0);
        return Unit.INSTANCE;
    }
}
