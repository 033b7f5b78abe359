/*
 * Replays a progress animation from 0 to 1 over 400 ms at constant speed, unless the visible count
 * is 0, in which case the animatable is left untouched.
 */
package app.course.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

internal suspend fun AnimateProgressEffect(progressAnimatable: Animatable<Float, AnimationVector1D>, visibleState: MutableState<Int>) {
    if (visibleState.value == 0) { return }
    progressAnimatable.snapTo(0f)
    progressAnimatable.animateTo(1f, tween(durationMillis = 400, easing = LinearEasing))
}
