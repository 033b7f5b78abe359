/*
 * Computes a boxed count from the held list each time it is invoked, so the value follows the
 * list's current size.
 */
package app.course.stepcards;

import java.util.List;

// Supplies the list's size, but never less than one.
public final class ItemCountProvider implements kotlin.jvm.functions.Function0<Object> {

    /**
     * Selects a switch branch, but every branch, default included, computes the same value, so any
     * int yields the same count.
     */
    public final int variant;

    public final List items;

    public ItemCountProvider(int variant, List items) {
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        List list = this.items;
        switch (variant) {
            case 0: {
                int size = list.size();
                // Example: an empty list gives 1 and a list of three gives 3; the size is never
                // cached.
                return Integer.valueOf(size < 1 ? 1 : size);
            }
            case 1: {
                int size = list.size();
                return Integer.valueOf(size < 1 ? 1 : size);
            }
            case 2: {
                int size = list.size();
                return Integer.valueOf(size < 1 ? 1 : size);
            }
            case 3: {
                int size = list.size();
                return Integer.valueOf(size < 1 ? 1 : size);
            }
            case 4: {
                int size = list.size();
                return Integer.valueOf(size < 1 ? 1 : size);
            }
            default: {
                int size = list.size();
                return Integer.valueOf(size < 1 ? 1 : size);
            }
        }
    }
}
