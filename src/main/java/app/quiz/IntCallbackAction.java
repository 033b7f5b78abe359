/*
 * A no-argument action that calls $onSelect with its fixed index, boxed as an Integer, and returns
 * Unit; an instance built with index 2 calls onSelect(2) on every invocation.
 */
package app.quiz;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntCallbackAction implements kotlin.jvm.functions.Function0<Object> {
    public final Function1 $onSelect;
    public final int $selectionIndex;

    public IntCallbackAction(Function1 onSelect, int selectionIndex) {
        this.$onSelect = onSelect;
        this.$selectionIndex = selectionIndex;
    }

    @Override
    public final Object invoke() {
        Integer index = this.$selectionIndex;
        this.$onSelect.invoke(index);
        return Unit.INSTANCE;
    }
}
