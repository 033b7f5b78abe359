/*
 * Holds every argument of one CourseContent call, including two sets of changed bits, and makes
 * that call when invoked with a Composer. The changed argument passed to invoke is not read.
 */
package app.course.ui2;

import android.content.Context;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.store.CourseStore;

public final class ContextRenderer implements Function2 {
    public final CourseStore repository;
    public final String courseId;
    public final boolean enabled;
    public final Context context;
    public final Map parameters;
    public final Function0 onLoad;
    public final Function1 onResult;
    public final Function0 onStart;
    public final Function0 onFinish;
    public final boolean loading;
    public final Function1 onError;
    /**
     * invoke sets bit 0 before updateChangedFlags, so 2 is passed as 3.
     */
    public final int flags;
    /**
     * Passed through updateChangedFlags with no bit forced, so 2 stays 2.
     */
    public final int extraFlags;

    /**
     * Argument order matches CourseContent, so each field lands in the same position when invoke
     * replays the call.
     */
    public ContextRenderer(CourseStore repository, String courseId, boolean enabled,
                         Context context, Map parameters, Function0 onLoad,
                         Function1 onResult, Function0 onStart, Function0 onFinish,
                         boolean loading, Function1 onError, int flags, int extraFlags) {
        this.repository = repository;
        this.courseId = courseId;
        this.enabled = enabled;
        this.context = context;
        this.parameters = parameters;
        this.onLoad = onLoad;
        this.onResult = onResult;
        this.onStart = onStart;
        this.onFinish = onFinish;
        this.loading = loading;
        this.onError = onError;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A composer that is not a Composer throws ClassCastException at the cast.
        CourseScreenKt.CourseContent(repository, courseId, enabled, context, parameters,
            onLoad, onResult, onStart, onFinish, loading, onError, (Composer) composer,
            RecomposeScopeImplKt.updateChangedFlags(flags | 1),
            RecomposeScopeImplKt.updateChangedFlags(extraFlags));
        return Unit.INSTANCE;
    }
}
