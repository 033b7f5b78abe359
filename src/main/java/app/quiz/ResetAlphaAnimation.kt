/*
 * Springs the given alpha value to 0, wrapped as a suspend block that can be launched.
 */
package app.quiz

import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring

/** 重置卡片透明度过渡的协程体。 */
private suspend fun resetAlphaAnimation(alpha: Animatable<Float, *>) {
    // The target and spring are the same as in hideAlphaAnimation: damping 0.7, stiffness 320.
    alpha.animateTo(0f, spring(dampingRatio = 0.7f, stiffness = 320f))
}

/** [resetAlphaAnimation] as the block a launch runs (SwipeAnimationAction's spring back). */
class ResetAlphaAnimation(private val alpha: Animatable<Float, *>, completion: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope passed in is not used, and the animation runs in the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = resetAlphaAnimation(alpha)
}
