/*
 * Springs an Animatable to a given target, wrapped as a suspend block that can be launched.
 */
package app.quiz

import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring

/** 单次脉冲动画的协程体。 */
private suspend fun pulseAnimation(animatable: Animatable<Float, *>, target: Float) {
    // Suspends until the value settles. Another animation started on the same Animatable cancels
    // this one. A damping of 0.8 allows a slight overshoot.
    animatable.animateTo(target, spring(dampingRatio = 0.8f, stiffness = 440f))
}

/** [pulseAnimation] as the block a launch runs (SwipeAnimationAction's fling off screen). */
class PulseAnimation(private val animatable: Animatable<Float, *>, private val target: Float, completion: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, and the work runs in the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = pulseAnimation(animatable, target)
}
