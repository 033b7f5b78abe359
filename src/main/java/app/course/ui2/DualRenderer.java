/*
 * Holds the arguments of one of two composable calls and makes that call when invoked with a
 * Composer: SessionItem for kind 0 and VideoPlayerCard for any other kind. The two call shapes
 * share fields, so flags, first, second and extraFlags mean different things depending on kind.
 * Each constructor sets kind to match the casts in invoke. The changed argument passed to invoke
 * is not read.
 */
package app.course.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.calnotro.huyu.data.model.LessonProgress;
import app.store.VideoAnalysisStore;
import app.store.VideoStore;

public final class DualRenderer implements Function2 {
    public final int kind;
    public final String text;
    /**
     * Holds the lesson count for kind 0 and the changed bits for kind 1.
     */
    public final int flags;
    public final boolean enabled;
    /**
     * Holds a LessonProgress for kind 0 and a VideoAnalysisStore for kind 1.
     */
    public final Object first;
    public final Modifier modifier;
    /**
     * Holds a ComposableLambda, used as a Function2, for kind 0 and a VideoStore for kind 1.
     */
    public final Object second;
    public final int extraFlags;

    // kind 0: SessionItem
    public DualRenderer(String courseName, int lessonCount, boolean isCurrentCourse,
                        LessonProgress summary, Modifier padding, androidx.compose.runtime.internal.ComposableLambda classContent,
                        int changed) {
        this.kind = 0;
        this.text = courseName;
        this.flags = lessonCount;
        this.enabled = isCurrentCourse;
        this.first = summary;
        this.modifier = padding;
        this.second = classContent;
        this.extraFlags = changed;
    }

    // kind 1: VideoPlayerCard
    public DualRenderer(String url, Modifier modifier, VideoAnalysisStore playerState,
                        VideoStore context, boolean enabled, int changed, int extraChanged) {
        this.kind = 1;
        this.text = url;
        this.modifier = modifier;
        this.first = playerState;
        this.second = context;
        this.enabled = enabled;
        this.flags = changed;
        this.extraFlags = extraChanged;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return switch (kind) {
            case 0 -> {
                // Here extraFlags holds the changed bits and gets bit 0 set; flags is the lesson
                // count and is passed unchanged.
                CourseScreenKt.SessionItem(text, flags, enabled,
                    (LessonProgress) first, modifier, (Function2) second, (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(extraFlags | 1));
                yield Unit.INSTANCE;
            }

            default -> {
                // Here flags gets bit 0 set and goes through updateChangedFlags, while extraFlags
                // is passed raw, so extraChanged 6 arrives as 6.
                LessonUiKt.VideoPlayerCard(text, modifier, (VideoAnalysisStore) first,
                    (VideoStore) second, enabled, (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(flags | 1), extraFlags);
                yield Unit.INSTANCE;
            }
        };
    }
}
