/*
 * Holds the arguments of one InfoCard call and makes that call when invoked with a Composer. The
 * arguments are a modifier, two long times, a scale, an ImageVector and a duration. The changed
 * argument to invoke is not read.
 */
package app.course.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionRenderer implements Function2 {
    public final Modifier modifier;
    public final long startTime;
    public final long endTime;
    public final float scale;
    public final ImageVector style;
    public final long duration;
    public final int flags;

    /**
     * Parameters follow InfoCard's order with the changed bits last, so invoke passes the fields
     * straight through.
     */
    public SectionRenderer(Modifier modifier, long startTime, long endTime, float scale,
                          ImageVector style, long duration, int flags) {
        this.modifier = modifier;
        this.startTime = startTime;
        this.endTime = endTime;
        this.scale = scale;
        this.style = style;
        this.duration = duration;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The low bit of flags is forced on before it goes to updateChangedFlags, so flags 4 is passed as 5.
        CourseScreenKt.InfoCard(modifier, startTime, endTime, scale, style,
            duration, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
