package app.quiz

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring

/** 重置卡片透明度过渡的协程体。 */
private suspend fun resetAlphaAnimation(alpha: Animatable<Float, *>) {
    // Suspends until alpha settles at 0 or the coroutine is cancelled.
    alpha.animateTo(0f, spring(dampingRatio = 0.7f, stiffness = 320f))
}
