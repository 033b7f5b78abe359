package app.course.ui2;

import app.analytics.ReviewAnalytics;

public final class ClickHandler implements c6.a_2 {
    public final LessonStatus action;
    public final Y.c0_2 count;
    public final c6.a_2 onClick;
    public final c6.a_2 onLong;
    public final c6.a_2 onOther;
    public final boolean repeat;
    public final ReviewAnalytics timer;

    public ClickHandler(LessonStatus pageStatus, c6.a_2 question, boolean submit, ReviewAnalytics answers, c6.a_2 retry, c6.a_2 error, Y.c0_2 answerCount) {
        this.action = pageStatus;
        this.onClick = question;
        this.repeat = submit;
        this.timer = answers;
        this.onLong = retry;
        this.onOther = error;
        this.count = answerCount;
    }

    @Override
    public final Object invoke() {
        // Dispatch depends on the order of LessonStatus declarations. Ordinals 3 and 4 are
        // hard-coded, so reordering the enum changes which callback runs.
        int ordinal = this.action.ordinal();
        if (ordinal == 3) {
            this.onClick.invoke();
            // Only with repeat set does ordinal 3 also call track and increment count. count must
            // already hold a Number, or the cast fails.
            if (this.repeat) {
                this.timer.track(10L, 2);
                Y.c0_2 mutableState = this.count;
                mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
            }
        } else if (ordinal == 4) {
            this.onLong.invoke();
        } else {
            this.onOther.invoke();
        }
        return P5.y_2.a;
    }
}
