/*
 * Holds the arguments of one PulseDot call and makes that call when invoked with a Composer. Bit 0
 * of the stored flags is set before updateChangedFlags, so flags 2 is passed as 3. The changed
 * argument to invoke is not read.
 */
package app.course.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagRenderer implements Function2 {
    public final boolean enabled;
    public final long startTime;
    public final long endTime;
    public final Modifier modifier;
    public final int flags;

    public FlagRenderer(boolean enabled, long startTime, long endTime, Modifier modifier, int flags) {
        this.enabled = enabled;
        this.startTime = startTime;
        this.endTime = endTime;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        CourseScreenKt.PulseDot(enabled, startTime, endTime, modifier, (Composer) composer,
            RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
