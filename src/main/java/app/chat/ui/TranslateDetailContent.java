package app.chat.ui;

import app.actions.ScreenContentLambda;

import P5.y_2;

import app.course.feedback.CourseComposablesKt;

import app.translation.TranslationDetailModel;

public final class TranslateDetailContent implements c6.d_2 {
    public final boolean business;
    public final TranslationDetailModel observer;
    public final c6.a_2 listener;
    public final P5.i_2 translationState;
    public final String context;
    public final String icon;

    /**
     * id is stored as icon and string as context. TranslateContentLambda receives them in that
     * order, after translationState and observer.
     */
    public TranslateDetailContent(c6.a_2 function0, P5.i_2 pair, TranslationDetailModel translationDetailModel, String id, String string, boolean z) {
        this.listener = function0;
        this.translationState = pair;
        this.observer = translationDetailModel;
        this.icon = id;
        this.context = string;
        this.business = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Y.m_2 composer = (Y.m_2) obj;
        Y.q composerImpl;
        // Skips drawing when the low two bits are 2 and C() is true.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Y.q) composer).C()) {
            composerImpl.P();
        } else {
            c6.a_2 function0 = this.listener;
            // Both factories are rebuilt through g0.b_2.c with fixed keys on every pass that
            // draws. They go to TitleBar as its third and fourth arguments.
            g0.a_2 composableFactory = g0.b_2.c(-1154723361, new ScreenContentLambda(function0, 11), composer);
            g0.a_2 composableFactory2 = g0.b_2.c(791038550, new TranslateContentLambda(this.translationState, this.observer, this.icon, this.context, this.business), composer);
            CourseComposablesKt.TitleBar("翻译详解", null, composableFactory, composableFactory2, composer, 3462, 2);
        }
        return y_2.a;
    }
}
