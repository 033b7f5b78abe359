/*
 * Holds everything needed for one LessonItem call and makes that call when invoked with a
 * Composer. That is the lesson, its LessonStatus, five booleans, a LessonProgress, three
 * callbacks, a modifier and two sets of changed bits. The changed argument passed to invoke is not
 * read; the stored bits are used instead.
 */
package app.course.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.calnotro.huyu.data.model.Lesson;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.calnotro.huyu.data.model.LessonProgress;

public final class LessonRenderer implements Function2 {
    public final Lesson lesson;
    public final LessonStatus sectionState;
    public final boolean expanded;
    public final boolean selected;
    public final boolean locked;
    public final LessonProgress progress;
    public final boolean completed;
    public final boolean favorite;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final int flags;
    /**
     * Second set of changed bits, passed to LessonItem right after flags.
     */
    public final int extraFlags;

    /**
     * Parameters follow LessonItem's order, so each stored value lands in the same position when
     * invoke replays the call.
     */
    public LessonRenderer(Lesson lesson, LessonStatus sectionState, boolean expanded,
                         boolean selected, boolean locked, LessonProgress progress,
                         boolean completed, boolean favorite,
                         Function0 onClick, Function0 onLongClick, Function0 onDismiss,
                         Modifier modifier, int flags, int extraFlags) {
        this.lesson = lesson;
        this.sectionState = sectionState;
        this.expanded = expanded;
        this.selected = selected;
        this.locked = locked;
        this.progress = progress;
        this.completed = completed;
        this.favorite = favorite;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * A composer that is not a Composer throws ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only flags has its low bit forced on. extraFlags goes to updateChangedFlags unchanged, so flags 8
        // becomes 9 while extraFlags 8 stays 8.
        CourseScreenKt.LessonItem(lesson, sectionState, expanded, selected, locked, progress,
            completed, favorite, onClick, onLongClick, onDismiss, modifier, (Composer) composer,
            RecomposeScopeImplKt.updateChangedFlags(flags | 1),
            RecomposeScopeImplKt.updateChangedFlags(extraFlags));
        return Unit.INSTANCE;
    }
}
