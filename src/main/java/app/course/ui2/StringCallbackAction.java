/*
 * Wraps a one-argument callback and a fixed string as a no-argument action. Each invoke hands the
 * stored value to the callback and returns Unit.
 */
package app.course.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final String value;

    public StringCallbackAction(int kind, String value, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Kind 0, kind 1 and any other value take identical branches.
        switch (kind) {
            case 0 -> {
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 1 -> {
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            default -> {
                callback.invoke(value);
                return Unit.INSTANCE;
            }
        }
    }
}
