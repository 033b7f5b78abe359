/*
 * Coroutine body that builds a StudySnapshot from the course store and the favorites store and
 * passes it to the achievement store's checkAndUnlock. invoke makes a fresh instance through
 * create and runs it at once. invokeSuspend contains no suspending call, so it finishes on its
 * first call and returns Unit.
 */
package app.course.ui2;

import app.study.ClassSessionItemKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import progress.StudySnapshot;
import app.store.AchievementStore;
import app.store.CourseStore;
import app.store.FavoritesStore;

public final class CourseStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AchievementStore courseState;
    public final CourseStore repository;
    public final FavoritesStore stateFlow;

    public CourseStateCoroutine(AchievementStore courseState, CourseStore repository,
                               FavoritesStore stateFlow, Continuation completion) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, completion);
        this.courseState = courseState;
        this.repository = repository;
        this.stateFlow = stateFlow;
    }

    /**
     * The obj argument is ignored; only the three stores and the new completion carry over to the
     * new instance.
     */
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new CourseStateCoroutine(courseState, repository, stateFlow, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CourseStateCoroutine) create((CoroutineScope) scope,
            (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the snapshot is built.
        ResultKt.throwOnFailure(result);

        StudySnapshot progress = ClassSessionItemKt.from(
            StudySnapshot.Companion, repository, stateFlow);
        courseState.checkAndUnlock(progress, false);

        return Unit.INSTANCE;
    }
}
