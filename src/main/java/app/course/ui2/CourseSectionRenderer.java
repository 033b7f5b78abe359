/*
 * Holds every argument of one ClassSectionCard call and makes that call when invoked with a
 * Composer. The arguments are a class section, the CourseStore, a LessonProgress, an Android
 * Context, a map, five callbacks, a loading flag and two sets of changed bits. The changed
 * argument passed to invoke is not read.
 */
package app.course.ui2;

import android.content.Context;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.calnotro.huyu.data.model.CourseClassSection;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.calnotro.huyu.data.model.LessonProgress;
import app.store.CourseStore;

public final class CourseSectionRenderer implements Function2 {
    public final CourseClassSection section;
    public final CourseStore repository;
    public final LessonProgress state;
    public final Context context;
    public final Map parameters;
    public final Function0 onLoad;
    public final Function1 onResult;
    public final Function0 onStart;
    public final Function0 onFinish;
    public final boolean loading;
    public final Function1 onError;
    /**
     * invoke sets bit 0 before updateChangedFlags, so 0 is passed as 1.
     */
    public final int flags;
    /**
     * Passed through updateChangedFlags as stored, with no bit forced.
     */
    public final int extraFlags;

    public CourseSectionRenderer(CourseClassSection section, CourseStore repository,
                         LessonProgress state, Context context, Map parameters,
                         Function0 onLoad, Function1 onResult,
                         Function0 onStart, Function0 onFinish, boolean loading,
                         Function1 onError, int flags, int extraFlags) {
        this.section = section;
        this.repository = repository;
        this.state = state;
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
        // The casts and field order follow ClassSectionCard's parameters. A composer that is not a
        // Composer throws ClassCastException.
        CourseScreenKt.ClassSectionCard(section, repository, state, context, parameters, onLoad,
            onResult, onStart, onFinish, loading, onError, (Composer) composer,
            RecomposeScopeImplKt.updateChangedFlags(flags | 1),
            RecomposeScopeImplKt.updateChangedFlags(extraFlags));
        return Unit.INSTANCE;
    }
}
