/*
 * Animates the given alpha value to 0 with a spring, wrapped as a suspend block that can be
 * launched.
 */
package app.quiz

import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring

/** 隐藏卡片过渡的协程体。 */
private suspend fun hideAlphaAnimation(alpha: Animatable<Float, *>) {
    // A damping ratio of 0.7 is below 1, so the value may overshoot 0 before it settles.
    alpha.animateTo(0f, spring(dampingRatio = 0.7f, stiffness = 320f))
}

/** [hideAlphaAnimation] as the block a launch runs (SwipeAnimationAction's spring back). */
class HideAlphaAnimation(private val alpha: Animatable<Float, *>, completion: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the animation runs in the coroutine that calls invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = hideAlphaAnimation(alpha)
}
