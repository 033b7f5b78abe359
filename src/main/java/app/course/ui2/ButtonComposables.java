package app.course.ui2;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Field names do not describe what is drawn. For example, textButton wraps the reset question and
 * floatingButton wraps the navigation icon.
 */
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
        // Reading DialogLambda's fields runs its static initializer first, so they are set here.
        // Each wrapper gets its own integer key.
        primaryButton = g0.LambdasKt.a_2(-1828905295, dialogLambda, false);
        LessonButtons lessonButtons = LessonButtons.resetButton;
        secondaryButton = g0.LambdasKt.a_2(-1753112677, lessonButtons, false);
        LessonButtons lessonButtons2 = LessonButtons.cancelButton;
        outlineButton = g0.LambdasKt.a_2(2068618969, lessonButtons2, false);
        DialogLambda dialogLambda2 = DialogLambda.resetDialog;
        textButton = g0.LambdasKt.a_2(-882376588, dialogLambda2, false);
        DialogLambda dialogLambda3 = DialogLambda.resetDoneDialog;
        iconButton = g0.LambdasKt.a_2(-1118994413, dialogLambda3, false);
        LessonButtons lessonButtons3 = LessonButtons.okButton;
        disabledButton = g0.LambdasKt.a_2(-1051178084, lessonButtons3, false);
        DialogLambda dialogLambda4 = DialogLambda.debugResetDialog;
        loadingButton = g0.LambdasKt.a_2(-180441995, dialogLambda4, false);
        DialogLambda dialogLambda5 = DialogLambda.newLearnerDialog;
        compactButton = g0.LambdasKt.a_2(-417059820, dialogLambda5, false);
        DialogLambda dialogLambda6 = DialogLambda.navDialog;
        floatingButton = g0.LambdasKt.a_2(485326851, dialogLambda6, false);
    }
}
