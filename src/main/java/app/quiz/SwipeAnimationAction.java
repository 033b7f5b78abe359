/*
 * Decides, from the current swipe state, whether the card is flung away or returned. When $swiped
 * is true and the absolute $offset reaches $swipeThresholdPx, it fires a haptic and sets
 * $animating. It then launches two coroutines in $scope: one moves $cardOffset toward plus or
 * minus $swipeOffsetPx, and the other is built from $onSwipeRight and the current $visible value.
 * Otherwise it launches two coroutines that work on $cardOffset and $cardAlpha.
 */
package app.quiz;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import app.feedback.ReviewAnalytics;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineStart;

public final class SwipeAnimationAction implements kotlin.jvm.functions.Function0<Object> {
    public final float $swipeThresholdPx;
    public final ReviewAnalytics $haptics;
    public final float $swipeOffsetPx;
    public final CoroutineScope $scope;
    public final MutableState $swiped;
    public final MutableState $offset;
    public final MutableState $visible;
    public final MutableState $animating;
    public final Animatable $cardOffset;
    public final Function1 $onSwipeRight;
    public final Animatable $cardAlpha;

    public SwipeAnimationAction(float swipeThresholdPx, ReviewAnalytics haptics, float swipeOffsetPx, CoroutineScope scope, MutableState swiped, MutableState offset, MutableState visible, MutableState animating, Animatable cardOffset, Function1 onSwipeRight, Animatable cardAlpha) {
        this.$swipeThresholdPx = swipeThresholdPx;
        this.$haptics = haptics;
        this.$swipeOffsetPx = swipeOffsetPx;
        this.$scope = scope;
        this.$swiped = swiped;
        this.$offset = offset;
        this.$visible = visible;
        this.$animating = animating;
        this.$cardOffset = cardOffset;
        this.$onSwipeRight = onSwipeRight;
        this.$cardAlpha = cardAlpha;
    }

    @Override
    public final Object invoke() {
        CoroutineScope scope = this.$scope;
        Animatable cardOffset = this.$cardOffset;
        // Past the threshold the card is flung off screen, otherwise it snaps back
        if ((Boolean) this.$swiped.getValue()) {
            float f = Math.abs(((Number) this.$offset.getValue()).floatValue());
            // Example: with threshold 120, an offset of -150 gives 150 ≥ 120 and the card flies
            // off, while an offset of 80 falls short and takes the return path below.
            if (f >= this.$swipeThresholdPx) {
                this.$haptics.haptic(15L, 0);
                // The direction follows the sign of the offset, and an offset of exactly 0 counts
                // as positive.
                float f1 = ((Number) this.$offset.getValue()).floatValue() >= 0.0f ? this.$swipeOffsetPx : -this.$swipeOffsetPx;
                // $visible is read before the launches, so the second coroutine gets the value as
                // it is at this moment.
                boolean visible = (Boolean) this.$visible.getValue();
                // $animating is set before either coroutine is launched, so it is already true
                // when they run.
                this.$animating.setValue(Boolean.TRUE);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PulseAnimation(cardOffset, f1, null));
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SectionProgress(null, this.$onSwipeRight, visible));
                // Returning here keeps the two return-path coroutines below from also starting.
                return Unit.INSTANCE;
            }
        }
        // This path runs when no swipe is recorded or the offset is below the threshold, and it
        // leaves $animating as it was.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetAlphaAnimation(cardOffset, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HideAlphaAnimation(this.$cardAlpha, null));
        return Unit.INSTANCE;
    }
}
