/*
 * A no-argument callback that writes a fixed value into one captured MutableState, chosen by
 * variant. It writes true for 0, 3 and 4, false for 2 and every unlisted value, and
 * LearnerStatus.NEW for 5. Variant 1 instead stores true through CourseScreenKt.setFlagState.
 */
package app.course.ui2;

import kotlin.Unit;

public final class FlagSetter implements kotlin.jvm.functions.Function0<Object> {
    public final int variant;
    public final androidx.compose.runtime.MutableState state;

    public FlagSetter(androidx.compose.runtime.MutableState mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        androidx.compose.runtime.MutableState mutableState = this.state;
        switch (this.variant) {
            case 0:
                int i = CourseScreenKt.NO_FLAGS;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                CourseScreenKt.setFlagState(mutableState, true);
                return unit;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 3:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 4:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 5:
                // Variant 5 needs a state that holds LearnerStatus; every other branch writes a
                // Boolean.
                mutableState.setValue(LearnerStatus.NEW);
                return unit;
            default:
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
