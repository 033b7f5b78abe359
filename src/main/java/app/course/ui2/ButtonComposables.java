/*
 * Holds nine ComposableLambda singletons, each built once at class initialisation by wrapping a
 * shared DialogLambda or LessonButtons instance under its own fixed integer key. It also holds two
 * label fields that point at LessonButtons singletons. Field initialisers and the static block run
 * in textual order, so primaryLabel and secondaryLabel are set before any lambda. The field names
 * do not describe what gets drawn: primaryButton, for example, wraps feedbackDialog, which draws
 * an icon.
 */
package app.course.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ButtonComposables {
    public static final ComposableLambda compactButton;
    public static final ComposableLambda disabledButton;
    public static final ComposableLambda floatingButton;
    public static final ComposableLambda iconButton;
    public static final ComposableLambda loadingButton;
    public static final ComposableLambda outlineButton;
    public static final ComposableLambda primaryButton;
    public static final ComposableLambda secondaryButton;
    public static final ComposableLambda textButton;
    /** The labels of a sheet's button pair (LessonScaffoldContent): "好" and "取消", as the course dialogs label theirs. */
    public static final LessonButtons primaryLabel = LessonButtons.okButton;
    public static final LessonButtons secondaryLabel = LessonButtons.cancelButton;

    static {
        DialogLambda dialogLambda = DialogLambda.feedbackDialog;
        primaryButton = ComposableLambdaKt.composableLambdaInstance(-1828905295, false, dialogLambda);
        LessonButtons lessonButtons = LessonButtons.resetButton;
        secondaryButton = ComposableLambdaKt.composableLambdaInstance(-1753112677, false, lessonButtons);
        LessonButtons lessonButtons2 = LessonButtons.cancelButton;
        // This wraps the same cancelButton singleton that secondaryLabel holds.
        outlineButton = ComposableLambdaKt.composableLambdaInstance(2068618969, false, lessonButtons2);
        DialogLambda dialogLambda2 = DialogLambda.resetDialog;
        textButton = ComposableLambdaKt.composableLambdaInstance(-882376588, false, dialogLambda2);
        DialogLambda dialogLambda3 = DialogLambda.resetDoneDialog;
        iconButton = ComposableLambdaKt.composableLambdaInstance(-1118994413, false, dialogLambda3);
        LessonButtons lessonButtons3 = LessonButtons.okButton;
        // This wraps the okButton singleton, which primaryLabel also holds.
        disabledButton = ComposableLambdaKt.composableLambdaInstance(-1051178084, false, lessonButtons3);
        DialogLambda dialogLambda4 = DialogLambda.debugResetDialog;
        loadingButton = ComposableLambdaKt.composableLambdaInstance(-180441995, false, dialogLambda4);
        DialogLambda dialogLambda5 = DialogLambda.newLearnerDialog;
        compactButton = ComposableLambdaKt.composableLambdaInstance(-417059820, false, dialogLambda5);
        DialogLambda dialogLambda6 = DialogLambda.navDialog;
        // navDialog is DialogLambda variant 0: the menu icon tinted from the current color scheme.
        floatingButton = ComposableLambdaKt.composableLambdaInstance(485326851, false, dialogLambda6);
    }
}
