/*
 * Coroutine body that copies two access checks from a StoreManager onto the course store:
 * hasMasterKey goes into unlockAll and hasFullCourseAccess goes into testingMode. It has no
 * suspending call, so it completes on its first run and returns Unit.
 */
package app.course.ui2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.store.CourseStore;
import app.store.StoreManager;

public final class CourseSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CourseStore repository;
    /**
     * Source of both access checks read in invokeSuspend.
     */
    public final StoreManager courseState;

    public CourseSyncCoroutine(CourseStore repository, StoreManager courseState,
                              Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.courseState = courseState;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new CourseSyncCoroutine(repository, courseState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CourseSyncCoroutine) create((CoroutineScope) scope,
            (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before either check runs.
        ResultKt.throwOnFailure(result);

        boolean masterKey = courseState.hasMasterKey();
        // The setter runs only on a mismatch. unlockAll true with masterKey true writes nothing,
        // while unlockAll false with masterKey true writes true.
        if (repository.getUnlockAll() != masterKey) {
            repository.setUnlockAll(masterKey);
        }

        boolean hasFullAccess = courseState.hasFullCourseAccess();
        // The same compare-then-set step is applied to testingMode.
        if (repository.getTestingMode() != hasFullAccess) {
            repository.setTestingMode(hasFullAccess);
        }

        return Unit.INSTANCE;
    }
}
