package app.course.ui2;

/**
 * Only dialogTitle wraps a DialogLambda, variant 6, which is the course-error icon. The other
 * fields wrap LessonButtons singletons.
 */
public abstract class DialogComposables {
    public static final g0.a_2 dialogActions;
    public static final g0.a_2 dialogBody;
    public static final g0.a_2 dialogFooter;
    public static final g0.a_2 dialogIcon;
    public static final g0.a_2 dialogTitle;

    static {
        DialogLambda dialogLambda = DialogLambda.courseErrorDialog;
        dialogTitle = new g0.a_2(-3916964, dialogLambda, false);
        LessonButtons lessonButtons = LessonButtons.nextLessonButton;
        dialogBody = new g0.a_2(2142787671, lessonButtons, false);
        LessonButtons lessonButtons2 = LessonButtons.backToLessonsButton;
        dialogActions = new g0.a_2(1903188974, lessonButtons2, false);
        LessonButtons lessonButtons3 = LessonButtons.retestButton;
        dialogIcon = new g0.a_2(-8774295, lessonButtons3, false);
        LessonButtons lessonButtons4 = LessonButtons.reviewPreviousButton;
        dialogFooter = new g0.a_2(-1460833220, lessonButtons4, false);
    }
}
