package app.course.ui2;

import app.store.AchievementStore;
import com.calnotro.huyu.data.model.Achievement;

public final class ScoreSyncCoroutine extends V5.i_2 implements c6.d_2 {
    public final Y.c0_2 pending;
    public final AchievementStore repository;
    public final Y.c0_2 result;

    public ScoreSyncCoroutine(AchievementStore achievementStore, Y.c0_2 mutableState, Y.c0_2 mutableState2, T5.d_2 continuation) {
        super(2, continuation);
        this.repository = achievementStore;
        this.pending = mutableState;
        this.result = mutableState2;
    }

    @Override
    public final T5.d_2 create(Object obj, T5.d_2 continuation) {
        return new ScoreSyncCoroutine(this.repository, this.pending, this.result, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance through create and runs its body directly. The result of
        // invokeSuspend is dropped and unit is always returned.
        ScoreSyncCoroutine scoreSyncCoroutine = (ScoreSyncCoroutine) create((o6.A_2) obj, (T5.d_2) obj2);
        P5.y_2 unit = P5.y_2.a;
        scoreSyncCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        U5.a_2 coroutineSingletons = U5.a_2.COROUTINE_SUSPENDED;
        l4.a_2.H(obj);
        // The pending score is published only when j1 of the pending celebrations yields null.
        // Otherwise pending stays set for a later run.
        if (((Achievement) Q5.m_2.j1(this.repository.getPendingCelebrations())) == null) {
            Y.c0_2 mutableState = this.pending;
            Integer num = (Integer) mutableState.getValue();
            if (num != null) {
                // pending is cleared before result is set, so a later run cannot publish the same
                // score again.
                mutableState.setValue(null);
                this.result.setValue(new ResultScore(num.intValue()));
            }
        }
        return P5.y_2.a;
    }
}
