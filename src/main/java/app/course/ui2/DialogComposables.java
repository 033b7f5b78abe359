package app.course.ui2;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Only dialogTitle wraps a DialogLambda, variant 6, which is the course-error icon. The other
 * fields wrap LessonButtons singletons.
 */
public abstract class DialogComposables {
    public static final ComposableLambda dialogActions;
    public static final ComposableLambda dialogBody;
    public static final ComposableLambda dialogFooter;
    public static final ComposableLambda dialogIcon;
    public static final ComposableLambda dialogTitle;

    static {
        DialogLambda dialogLambda = DialogLambda.courseErrorDialog;
        dialogTitle = g0.LambdasKt.a_2(-3916964, dialogLambda, false);
        LessonButtons lessonButtons = LessonButtons.nextLessonButton;
        dialogBody = g0.LambdasKt.a_2(2142787671, lessonButtons, false);
        LessonButtons lessonButtons2 = LessonButtons.backToLessonsButton;
        dialogActions = g0.LambdasKt.a_2(1903188974, lessonButtons2, false);
        LessonButtons lessonButtons3 = LessonButtons.retestButton;
        dialogIcon = g0.LambdasKt.a_2(-8774295, lessonButtons3, false);
        LessonButtons lessonButtons4 = LessonButtons.reviewPreviousButton;
        dialogFooter = g0.LambdasKt.a_2(-1460833220, lessonButtons4, false);
    }
}
