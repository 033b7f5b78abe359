/*
 * Holds one ComposableLambda, created once at class load, that wraps the shared
 * LessonButtons.replayButton under a fixed key without tracking.
 */
package app.course.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ToolbarComposables {
    public static final ComposableLambda toolbarIcon;

    static {
        LessonButtons lessonButtons = LessonButtons.replayButton;
        toolbarIcon = ComposableLambdaKt.composableLambdaInstance(-371671266, false, lessonButtons);
    }
}
