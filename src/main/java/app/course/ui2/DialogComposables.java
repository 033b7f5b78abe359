/*
 * Holds five ComposableLambda singletons, created once at class load. Each wraps a shared
 * DialogLambda or LessonButtons instance under its own fixed key, with tracked set to false.
 */
package app.course.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DialogComposables {
    public static final ComposableLambda dialogActions;
    public static final ComposableLambda dialogBody;
    public static final ComposableLambda dialogFooter;
    public static final ComposableLambda dialogIcon;
    public static final ComposableLambda dialogTitle;

    static {
        DialogLambda dialogLambda = DialogLambda.courseErrorDialog;
        // courseErrorDialog is variant 6. It falls into DialogLambda's default branch and draws
        // the flag icon rather than any title text.
        dialogTitle = ComposableLambdaKt.composableLambdaInstance(-3916964, false, dialogLambda);
        LessonButtons lessonButtons = LessonButtons.nextLessonButton;
        // The bodies of the remaining four wrappers come entirely from LessonButtons singletons;
        // this class adds only the keys.
        dialogBody = ComposableLambdaKt.composableLambdaInstance(2142787671, false, lessonButtons);
        LessonButtons lessonButtons2 = LessonButtons.backToLessonsButton;
        dialogActions = ComposableLambdaKt.composableLambdaInstance(1903188974, false, lessonButtons2);
        LessonButtons lessonButtons3 = LessonButtons.retestButton;
        dialogIcon = ComposableLambdaKt.composableLambdaInstance(-8774295, false, lessonButtons3);
        LessonButtons lessonButtons4 = LessonButtons.reviewPreviousButton;
        dialogFooter = ComposableLambdaKt.composableLambdaInstance(-1460833220, false, lessonButtons4);
    }
}
