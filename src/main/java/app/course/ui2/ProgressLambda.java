package app.course.ui2;

/**
 * Calls LessonUiKt.StarRating again with value, modifier, ratio and callback in constructor order.
 * changed is forwarded with bit 0 set.
 */
public final class ProgressLambda implements c6.d_2 {
    public final int value;
    public final int changed;
    public final c6.a_2 callback;
    public final k0.o_2 progress;
    public final float ratio;

    public ProgressLambda(int i, k0.o_2 modifier, float f, c6.a_2 function0, int i2) {
        this.value = i;
        this.progress = modifier;
        this.ratio = f;
        this.callback = function0;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Y.m_2 composer = (Y.m_2) obj;
        ((Integer) obj2).getClass();
        int b0 = Y.d_2.b0(this.changed | 1);
        LessonUiKt.StarRating(this.value, this.progress, this.ratio, this.callback, composer, b0);
        return P5.y_2.a;
    }
}
