/*
 * Holds the arguments of one SectionLabel call and makes that call when invoked with a Composer.
 * The arguments are the text, an ImageVector, an enabled flag, three longs and a visibility flag.
 */
package app.course.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextRenderer implements Function2 {
    public final String text;
    public final ImageVector style;
    public final boolean enabled;
    public final long startTime;
    public final long endTime;
    public final long duration;
    public final boolean visible;
    public final int flags;

    public TextRenderer(String text, ImageVector style, boolean enabled,
                       long startTime, long endTime, long duration,
                       boolean visible, int flags) {
        this.text = text;
        this.style = style;
        this.enabled = enabled;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.visible = visible;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is not read. Bit 0 of the stored flags is set first, so flags 0
        // reaches updateChangedFlags as 1.
        CourseScreenKt.SectionLabel(text, style, enabled, startTime, endTime, duration, visible,
            (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
