/*
 * Replays a LessonMapper.PlaybackControls call later. The text, the two flags and a changed mask
 * are captured at construction and passed with the composer when the object is invoked.
 */
package app.course.stepcards;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import lesson.LessonMapper;

public final class PlaybackControlsContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Chooses a switch branch, but branch 0 and default make the same call, so the value does not
     * alter what is called.
     */
    public final int variant;

    public final String text;

    public final boolean highlighted;

    public final boolean enabled;

    public final int changed;

    /**
     * variant is the last constructor parameter although it is the first field.
     */
    public PlaybackControlsContent(String text, boolean highlighted, boolean enabled, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.highlighted = highlighted;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        // p1 must be a Composer and p2 an Integer, or the casts throw ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        switch (variant) {
            case 0: {
                String text = this.text;
                boolean highlighted = this.highlighted;
                boolean enabled = this.enabled;
                // Bit 1 is ORed into changed before updateChangedFlags; example: changed 6 becomes
                // 7 before conversion.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LessonMapper.PlaybackControls(text, highlighted, enabled, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                String text = this.text;
                boolean highlighted = this.highlighted;
                boolean enabled = this.enabled;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LessonMapper.PlaybackControls(text, highlighted, enabled, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
