package app.course.ui2;

/**
 * Calls LessonUiKt.ScoreSection again with the arguments captured at construction. The order in
 * invoke must stay aligned with ScoreSection's parameter order.
 */
public final class ActionLambda implements c6.d_2 {
    public final boolean enabled;
    public final c6.a_2 first;
    public final int index;
    public final int kind;
    public final c6.a_2 second;
    public final c6.a_2 third;
    public final boolean selected;
    public final k0.o_2 style;
    public final int changed;

    public ActionLambda(int i, int i2, boolean z, boolean z2, c6.a_2 function0, c6.a_2 function02, c6.a_2 function03, k0.o_2 modifier, int i3) {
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
        Y.m_2 composer = (Y.m_2) obj;
        ((Integer) obj2).getClass();
        // The captured changed flags are forwarded with bit 0 set.
        int b0 = Y.d_2.b0(this.changed | 1);
        c6.a_2 function0 = this.third;
        k0.o_2 modifier = this.style;
        LessonUiKt.ScoreSection(this.kind, this.index, this.enabled, this.selected, this.first, this.second, function0, modifier, composer, b0);
        return P5.y_2.a;
    }
}
