package app.quiz

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring

/** 单次脉冲动画的协程体。 */
private suspend fun pulseAnimation(animatable: Animatable<Float, *>, target: Float) {
    // A damping ratio of 0.8 allows a slight overshoot before settling.
    animatable.animateTo(target, spring(dampingRatio = 0.8f, stiffness = 440f))
}
