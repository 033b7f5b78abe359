/*
 * Re-invokes AchievementCelebration with the captured modifier, stores, analytics and changed
 * flags, as a Function2 taking a Composer and a flags number. Both kind values run the same call,
 * and the flags argument passed to invoke is read but not used.
 */
package app.backup;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.feedback.ReviewAnalytics;

import app.store.AchievementStore;
import app.store.SoundPlayer;
import kotlin.Unit;

public final class ScreenWrapper implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    public final AchievementStore achievementStore;
    public final SoundPlayer sectionRepository;
    public final ReviewAnalytics reviewAnalytics;
    /**
     * Holds the flags of the original call. invoke passes them through updateChangedFlags with the
     * lowest bit set, which forces the repeated call to recompose rather than reuse its earlier
     * result.
     */
    public final int changedBits;

    public ScreenWrapper(androidx.compose.ui.Modifier modifier, AchievementStore achievementStore, SoundPlayer sectionRepository, ReviewAnalytics reviewAnalytics, int changedBits, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.achievementStore = achievementStore;
        this.sectionRepository = sectionRepository;
        this.reviewAnalytics = reviewAnalytics;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        switch (this.kind) {
            case 0:
                ((Number) changedArg).intValue();
                // Example: changedBits 6 is passed on as 7 before updateChangedFlags.
                AchievementCelebrationKt.AchievementCelebration(this.modifier, this.achievementStore, this.sectionRepository, this.reviewAnalytics, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            default:
                ((Number) changedArg).intValue();
                AchievementCelebrationKt.AchievementCelebration(this.modifier, this.achievementStore, this.sectionRepository, this.reviewAnalytics, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
