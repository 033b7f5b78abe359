/*
 * Wraps a one-argument callback and a fixed boolean as a no-argument action. Each invoke passes
 * the stored value, boxed, to the callback and returns Unit.
 */
package app.course.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanCallback implements Function0 {
    public final Function1 callback;
    public final boolean value;

    public BooleanCallback(boolean value, Function1 callback) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Boolean boxed = value;  // Autobox to Boolean (non-null Object)
        callback.invoke(boxed);
        return Unit.INSTANCE;
    }
}
