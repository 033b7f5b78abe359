/*
 * Replays a LessonMapper.SpeakerPanel call later. Every argument, the two changed masks included,
 * is captured at construction and passed on with the composer when the object is invoked.
 */
package app.course.stepcards;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import lesson.LessonMapper;

public final class SpeakerPanelContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final String text;

    public final long textColor;

    public final String subText;

    public final long subTextColor;

    public final boolean highlighted;

    public final boolean expanded;

    public final String caption;

    public final float progress;

    public final boolean playing;

    public final boolean enabled;

    /**
     * Passed to SpeakerPanel unchanged; this class never calls it.
     */
    public final kotlin.jvm.functions.Function0 onClick;

    public final int changed;

    /**
     * Unlike changed, changed1 gets no extra bit, since only changed is ORed with 1 before
     * updateChangedFlags. Example: changed 0 becomes 1 and changed1 0 stays 0 before conversion.
     */
    public final int changed1;

    public SpeakerPanelContent(String text, long textColor, String subText, long subTextColor, boolean highlighted, boolean expanded, String caption, float progress, boolean playing, boolean enabled, kotlin.jvm.functions.Function0 onClick, int changed, int changed1) {
        this.text = text;
        this.textColor = textColor;
        this.subText = subText;
        this.subTextColor = subTextColor;
        this.highlighted = highlighted;
        this.expanded = expanded;
        this.caption = caption;
        this.progress = progress;
        this.playing = playing;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 an Integer, or the casts throw ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Arguments follow constructor order, with the composer inserted between onClick and the
        // two converted masks.
        LessonMapper.SpeakerPanel(this.text, this.textColor, this.subText, this.subTextColor, this.highlighted, this.expanded, this.caption, this.progress, this.playing, this.enabled, this.onClick, composer, updatedFlags, updatedFlags1);
        return Unit.INSTANCE;
    }
}
