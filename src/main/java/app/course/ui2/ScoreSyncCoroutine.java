/*
 * A one-shot coroutine body that moves a pending score into the result state once no celebration
 * is waiting. create copies the three captured references with a new continuation, and invoke runs
 * the body once with Unit. The body never suspends.
 */
package app.course.ui2;

import app.store.AchievementStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ScoreSyncCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState pending;
    public final AchievementStore repository;
    public final androidx.compose.runtime.MutableState result;

    public ScoreSyncCoroutine(AchievementStore achievementStore, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = achievementStore;
        this.pending = mutableState;
        this.result = mutableState2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ScoreSyncCoroutine(this.repository, this.pending, this.result, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScoreSyncCoroutine scoreSyncCoroutine = (ScoreSyncCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Object unit = Unit.INSTANCE;
        scoreSyncCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows if the resume value carries a failure; otherwise the value is ignored.
        ResultKt.throwOnFailure(obj);
        // A null first element covers an empty celebration collection. While a celebration is
        // waiting, the score stays in pending untouched.
        if (CollectionsKt.firstOrNull(this.repository.getPendingCelebrations()) == null) {
            androidx.compose.runtime.MutableState mutableState = this.pending;
            Integer num = (Integer) mutableState.getValue();
            if (num != null) {
                // pending is cleared before the result is set, so a later run finds null and does
                // not publish the same score twice. For example, pending 2 becomes null and result
                // becomes ResultScore(2).
                mutableState.setValue(null);
                this.result.setValue(new ResultScore(num.intValue()));
            }
        }
        return Unit.INSTANCE;
    }
}
