package app.course.ui2;

public abstract class ToolbarComposables {
    /**
     * A single keyed wrapper around the shared LessonButtons.replayButton.
     */
    public static final g0.a_2 toolbarIcon;

    static {
        LessonButtons lessonButtons = LessonButtons.replayButton;
        toolbarIcon = new g0.a_2(-371671266, lessonButtons, false);
    }
}
