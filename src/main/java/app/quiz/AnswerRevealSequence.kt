/*
 * Runs a drag-gesture detector for the answer card. The start, move and end callbacks are built
 * once from shared MutableState values, two Animatables and a CoroutineScope. The same instances
 * then serve every drag until the pointer-input coroutine is cancelled.
 */
package app.quiz

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.actions.PointerCallback
import app.feedback.ReviewAnalytics
import kotlinx.coroutines.CoroutineScope

/**
 * 答题卡片的拖拽手势：开始拖动、拖动中和松手的协程封装。
 */
private suspend fun PointerInputScope.answerRevealSequence(
    pressedIndex: MutableState<Int?>,
    isRevealed: MutableState<Boolean>,
    isAnswered: MutableState<Boolean>,
    targetScale: Float,
    feedback: ReviewAnalytics,
    targetOffX: Float,
    scope: CoroutineScope,
    answerTileSize: MutableState<Int?>,
    updateCounter: MutableState<Int>,
    offsetAnim: Animatable<Float, *>,
    onComplete: (Boolean) -> Unit,
    blurAnim: Animatable<Float, *>,
) {
    // No onDragCancel is passed, so it keeps its empty default: a cancelled drag never reaches
    // DragEndAction, and any state set on drag start is not finished there.
    detectDragGestures(
        onDragStart = PointerCallback(pressedIndex, isRevealed, isAnswered, 2),
        onDragEnd = DragEndAction(
            targetScale, feedback, targetOffX, scope, isAnswered, pressedIndex,
            answerTileSize, updateCounter, offsetAnim, onComplete, blurAnim,
        )::invoke,
        onDrag = DragAction(scope, updateCounter, pressedIndex, isRevealed, isAnswered, offsetAnim, blurAnim),
    )
}
