package app.chat.ui;

import P5.y_2;

import V.i0_2;

import Y.W0_2;

import r0.Y_2;

import graphics.trim.G_2;

import app.course.feedback.CourseComposablesKt;

/**
 * Two-argument callback whose branch is fixed by kind: 0 draws the edit icon, and every other
 * value draws the title bar.
 */
public final class TranslateActionLambda implements c6.d_2 {

    public static final TranslateActionLambda startInstance = new TranslateActionLambda(0);
    public static final TranslateActionLambda translateInstance = new TranslateActionLambda(1);
    /**
     * Read on every invoke. Any value other than 0 takes the default branch, so 1 and 7 behave
     * alike.
     */
    public final int kind;

    public TranslateActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Y.m_2 composer = (Y.m_2) obj;
        int kind = this.kind;
        y_2 unit = y_2.a;
        switch (kind) {
            case 0:
                // When the low two bits of the second argument equal 2 and C() returns true, P()
                // is called and nothing is drawn this pass.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Y.q composerImpl = (Y.q) composer;
                    if (composerImpl.C()) {
                        composerImpl.P();
                        return unit;
                    }
                }
                // Builds the Filled.Edit icon once and caches it.
                x0.f_2 editIcon = android.support.v4.media.session.b_2.p;
                // The icon sits in a static field shared by all instances, so the path below runs
                // only while that field is still null.
                if (editIcon == null) {
                    x0.e_2 vectorBuilder = new x0.e_2("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = G_2.a;
                    Y_2 brush = new Y_2(r0.w_2.b);
                    W0_2 pathBuilder = new W0_2(3);
                    pathBuilder.n(3.0f, 17.25f);
                    pathBuilder.q(21.0f);
                    pathBuilder.k(3.75f);
                    pathBuilder.l(17.81f, 9.94f);
                    pathBuilder.m(-3.75f, -3.75f);
                    pathBuilder.l(3.0f, 17.25f);
                    pathBuilder.f();
                    pathBuilder.n(20.71f, 7.04f);
                    pathBuilder.h(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                    pathBuilder.m(-2.34f, -2.34f);
                    pathBuilder.h(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                    pathBuilder.m(-1.83f, 1.83f);
                    pathBuilder.m(3.75f, 3.75f);
                    pathBuilder.m(1.83f, -1.83f);
                    pathBuilder.f();
                    x0.e_2.a(vectorBuilder, pathBuilder.n, brush);
                    editIcon = vectorBuilder.b();
                    android.support.v4.media.session.b_2.p = editIcon;
                }
                i0_2.b(editIcon, "开始新翻译", null, 0L, composer, 48, 12);
                return unit;
            default:
                // Same skip test as the kind 0 branch.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Y.q composerImpl2 = (Y.q) composer;
                    if (composerImpl2.C()) {
                        composerImpl2.P();
                        return unit;
                    }
                }
                CourseComposablesKt.TitleBar("翻译", null, null, null, composer, 6, 14);
                return unit;
        }
    }
}
