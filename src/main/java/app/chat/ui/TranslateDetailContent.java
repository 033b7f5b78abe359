/*
 * Composable body of the translation detail sheet. It draws a SheetHeader with a fixed title and
 * hands it two remembered composable lambdas built from the captured state. The first wraps the
 * listener callback in a ScreenContentLambda of kind 11. The second passes the translation pair,
 * the FavoritesStore, both strings and the flag to TranslateContentLambda. All inputs are fixed in
 * the constructor, so new values need a new instance.
 */
package app.chat.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.actions.ScreenContentLambda;


import app.course.feedback.CourseComposablesKt;

import app.store.FavoritesStore;

import androidx.compose.runtime.Composer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TranslateDetailContent implements Function2<Object, Object, Object> {
    public final boolean business;
    public final FavoritesStore observer;
    public final Function0 listener;
    public final Pair translationState;
    public final String context;
    public final String icon;

    /**
     * Argument order differs from field order: the first String becomes icon and the second
     * becomes context, and they are passed to TranslateContentLambda in that same order below.
     */
    public TranslateDetailContent(Function0 function0, Pair pair, FavoritesStore translationDetailModel, String id, String string, boolean z) {
        this.listener = function0;
        this.translationState = pair;
        this.observer = translationDetailModel;
        this.icon = id;
        this.context = string;
        this.business = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Composer composerImpl;
        // Skips drawing when the low two bits are 2 and skipping is true.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Function0 function0 = this.listener;
            // Both factories are rebuilt through rememberComposableLambda with fixed keys on every pass that
            // draws. They go to SheetHeader as its third and fourth arguments.
            Function2 composableFactory = ComposableLambdaKt.rememberComposableLambda(-1154723361, true, new ScreenContentLambda(function0, 11), composer, 0);
            Function3 composableFactory2 = ComposableLambdaKt.rememberComposableLambda(791038550, true, new TranslateContentLambda(this.translationState, this.observer, this.icon, this.context, this.business), composer, 0);
            // The listener lambda goes in as the third argument and the translation lambda as the
            // fourth, and the title is the only text set on the header itself.
            CourseComposablesKt.SheetHeader("翻译详解", null, composableFactory, composableFactory2, composer, 3462, 2);
        }
        return Unit.INSTANCE;
    }
}
