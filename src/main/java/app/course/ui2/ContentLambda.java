/*
 * A restart lambda with two modes chosen by variant: the first constructor stores 0 and replays
 * LessonUiKt.ScoreButtons, and the second stores 1 and replays ActionButtonKt.ActionButton. The
 * untyped fields extra and secondary change meaning with the variant and are cast back inside
 * invoke. Each instance therefore has to come from the constructor that matches its use.
 */
package app.course.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.components.ActionButtonKt;
import kotlin.Unit;

public final class ContentLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int variant;
    public final Object extra;
    public final kotlin.jvm.functions.Function0 content;
    public final boolean enabled;
    public final boolean flag;
    public final Object secondary;
    public final int changed;

    /**
     * Variant 0: extra and secondary hold the two extra callbacks for ScoreButtons.
     */
    public ContentLambda(boolean z, boolean z2, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, int i) {
        this.variant = 0;
        this.enabled = z;
        this.flag = z2;
        this.content = function0;
        this.extra = function02;
        this.secondary = function03;
        this.changed = i;
    }

    /**
     * Variant 1: extra holds the button label and secondary holds the Modifier forwarded to
     * ActionButton.
     */
    public ContentLambda(String str, boolean z, boolean z2, kotlin.jvm.functions.Function0 function0, androidx.compose.ui.Modifier modifier, int i) {
        this.variant = 1;
        this.extra = str;
        this.enabled = z;
        this.flag = z2;
        this.content = function0;
        this.secondary = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object function2 = this.extra;
        // Any variant other than 0 takes the default branch. Only the value 1 set by the second
        // constructor is meant to reach ActionButton there.
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The low bit of changed is forced on before the value is passed through updateChangedFlags
                // on every call.
                int b0 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                kotlin.jvm.functions.Function0 function0 = this.content;
                LessonUiKt.ScoreButtons(this.enabled, this.flag, function0, (kotlin.jvm.functions.Function0) function2, (kotlin.jvm.functions.Function0) this.secondary, composer, b0);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // As in variant 0, a stored 0 reaches updateChangedFlags as 1.
                int b02 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                kotlin.jvm.functions.Function0 function02 = this.content;
                ActionButtonKt.ActionButton((String) function2, this.enabled, this.flag, function02, (androidx.compose.ui.Modifier) this.secondary, composer2, b02);
                return Unit.INSTANCE;
        }
    }
}
