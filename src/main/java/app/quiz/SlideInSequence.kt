/*
 * Sets two card animation values immediately, with no animation, one after the other.
 */
package app.quiz

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState

/** 依次把卡片的两个动画值直接设到目标位置的协程体。 */
private suspend fun slideInSequence(
    resetAnim: Animatable<Float, *>,
    yAnim: Animatable<Float, *>,
    targetAlpha: MutableState<Float>,
    targetY: MutableState<Float>,
) {
    // snapTo also cancels any animation already running on resetAnim.
    resetAnim.snapTo(targetAlpha.value)
    // Only a quarter of the target is used: a targetY of 200 snaps to 50.
    yAnim.snapTo(targetY.value * 0.25f)
}
