/*
 * A click callback that branches on the ordinal of the captured LessonStatus. Position 3 runs
 * onClick and, when repeat is set, records an analytics event and bumps a shared counter. Position
 * 4 runs onLong, and every other position runs onOther.
 */
package app.course.ui2;

import app.feedback.ReviewAnalytics;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickHandler implements Function0<Object> {
    public final LessonStatus action;
    public final MutableState count;
    public final Function0 onClick;
    public final Function0 onLong;
    public final Function0 onOther;
    public final boolean repeat;
    public final ReviewAnalytics timer;

    public ClickHandler(LessonStatus pageStatus, Function0 question, boolean submit, ReviewAnalytics answers, Function0 retry, Function0 error, MutableState answerCount) {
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
        // Branching on ordinal ties behaviour to the declaration order of LessonStatus, so
        // reordering its constants reroutes clicks.
        int ordinal = this.action.ordinal();
        if (ordinal == 3) {
            this.onClick.invoke();
            if (this.repeat) {
                // The event and the counter update happen only after onClick has run.
                this.timer.track(10L, 2);
                MutableState mutableState = this.count;
                // The state must hold a Number. For example, 2 becomes 3.
                mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
            }
        } else if (ordinal == 4) {
            this.onLong.invoke();
        } else {
            this.onOther.invoke();
        }
        return Unit.INSTANCE;
    }
}
