package app.course.ui2;

/**
 * Field names do not describe what is drawn. For example, textButton wraps the reset question and
 * floatingButton wraps the navigation icon.
 */
public abstract class ButtonComposables {
    public static final g0.a_2 compactButton;
    public static final g0.a_2 disabledButton;
    public static final g0.a_2 floatingButton;
    public static final g0.a_2 iconButton;
    public static final g0.a_2 loadingButton;
    public static final g0.a_2 outlineButton;
    public static final g0.a_2 primaryButton;
    public static final g0.a_2 secondaryButton;
    public static final g0.a_2 textButton;

    static {
        DialogLambda dialogLambda = DialogLambda.feedbackDialog;
        // Reading DialogLambda's fields runs its static initializer first, so they are set here.
        // Each wrapper gets its own integer key.
        primaryButton = new g0.a_2(-1828905295, dialogLambda, false);
        LessonButtons lessonButtons = LessonButtons.resetButton;
        secondaryButton = new g0.a_2(-1753112677, lessonButtons, false);
        LessonButtons lessonButtons2 = LessonButtons.cancelButton;
        outlineButton = new g0.a_2(2068618969, lessonButtons2, false);
        DialogLambda dialogLambda2 = DialogLambda.resetDialog;
        textButton = new g0.a_2(-882376588, dialogLambda2, false);
        DialogLambda dialogLambda3 = DialogLambda.resetDoneDialog;
        iconButton = new g0.a_2(-1118994413, dialogLambda3, false);
        LessonButtons lessonButtons3 = LessonButtons.okButton;
        disabledButton = new g0.a_2(-1051178084, lessonButtons3, false);
        DialogLambda dialogLambda4 = DialogLambda.debugResetDialog;
        loadingButton = new g0.a_2(-180441995, dialogLambda4, false);
        DialogLambda dialogLambda5 = DialogLambda.newLearnerDialog;
        compactButton = new g0.a_2(-417059820, dialogLambda5, false);
        DialogLambda dialogLambda6 = DialogLambda.navDialog;
        floatingButton = new g0.a_2(485326851, dialogLambda6, false);
    }
}
