/*
 * Listens for taps on the card and hands each tap to a PointerCallback built from the analytics,
 * the tap handler and the revealed state.
 */
package app.quiz

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.actions.PointerCallback
import app.feedback.ReviewAnalytics

/** 监听卡片点击手势的协程体。 */
private suspend fun PointerInputScope.animationRunContinuation(
    feedback: ReviewAnalytics,
    onTap: () -> Unit,
    revealedState: MutableState<Boolean>,
) {
    // detectTapGestures keeps handling taps until the pointer-input coroutine is cancelled,
    // reusing this one callback instance for every tap.
    detectTapGestures(onTap = PointerCallback(feedback, onTap, revealedState, 1))
}
