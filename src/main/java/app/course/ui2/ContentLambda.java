package app.course.ui2;

import app.components.ActionButtonKt;

public final class ContentLambda implements c6.d_2 {
    public final int variant;
    public final Object extra;
    public final c6.a_2 content;
    public final boolean enabled;
    public final boolean flag;
    public final Object secondary;
    public final int changed;

    /**
     * Variant 0: extra and secondary hold the two extra callbacks for LessonCompletionActions.
     */
    public ContentLambda(boolean z, boolean z2, c6.a_2 function0, c6.a_2 function02, c6.a_2 function03, int i) {
        this.variant = 0;
        this.enabled = z;
        this.flag = z2;
        this.content = function0;
        this.extra = function02;
        this.secondary = function03;
        this.changed = i;
    }

    /**
     * Variant 1: extra holds the button label and secondary the modifier for ActionButton. invoke
     * casts these fields according to variant, so each constructor's field meaning must match its
     * case.
     */
    public ContentLambda(String str, boolean z, boolean z2, c6.a_2 function0, k0.o_2 modifier, int i) {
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
        switch (this.variant) {
            case 0:
                Y.m_2 composer = (Y.m_2) obj;
                ((Integer) obj2).intValue();
                // The low bit of changed is forced on before the value is passed through Y.d_2.b0
                // on every call.
                int b0 = Y.d_2.b0(this.changed | 1);
                c6.a_2 function0 = this.content;
                LessonUiKt.LessonCompletionActions(this.enabled, this.flag, function0, (c6.a_2) function2, (c6.a_2) this.secondary, composer, b0);
                return P5.y_2.a;
            default:
                Y.m_2 composer2 = (Y.m_2) obj;
                ((Integer) obj2).getClass();
                int b02 = Y.d_2.b0(this.changed | 1);
                c6.a_2 function02 = this.content;
                ActionButtonKt.ActionButton((String) function2, this.enabled, this.flag, function02, (k0.o_2) this.secondary, composer2, b02);
                return P5.y_2.a;
        }
    }
}
