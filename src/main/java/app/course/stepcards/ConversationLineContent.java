/*
 * Replays a LessonMapper.ConversationLine call later. The item, the highlight and playing flags,
 * the progress and the changed mask are captured at construction and passed through when the
 * object is invoked with a composer.
 */
package app.course.stepcards;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.calnotro.huyu.data.model.ConversationLineItem;

import kotlin.Unit;
import lesson.LessonMapper;

public final class ConversationLineContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ConversationLineItem item;

    public final boolean highlighted;

    public final boolean playing;

    public final float progress;

    public final int changed;

    public ConversationLineContent(ConversationLineItem item, boolean highlighted, boolean playing, float progress, int changed) {
        this.item = item;
        this.highlighted = highlighted;
        this.playing = playing;
        this.progress = progress;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 an Integer, or the casts throw ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        // Bit 1 is ORed into the captured mask before updateChangedFlags; example: changed 4
        // becomes 5 before conversion.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LessonMapper.ConversationLine(this.item, this.highlighted, this.playing, this.progress, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
