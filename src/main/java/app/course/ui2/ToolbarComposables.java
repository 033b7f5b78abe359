package app.course.ui2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ToolbarComposables {
    /**
     * A single keyed wrapper around the shared LessonButtons.replayButton.
     */
    public static final ComposableLambda toolbarIcon;

    static {
        LessonButtons lessonButtons = LessonButtons.replayButton;
        toolbarIcon = g0.LambdasKt.a_2(-371671266, lessonButtons, false);
    }
}
