package app.quiz

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The drag handlers of the quiz card's gesture (answerRevealSequence in AnswerRevealSequence.kt).

/** The drag end: fling the card off past the threshold, else snap it back. */
typealias DragEndAction = SwipeAnimationAction

/**
 * The drag start (the kind 2 of app.actions.PointerCallback, whose class holds only the tap): a
 * new gesture starts from rest, not yet swiped.
 */
fun PointerCallback(
    offset: MutableState<Int?>,
    revealed: MutableState<Boolean>,
    swiped: MutableState<Boolean>,
    kind: Int,
): (Offset) -> Unit = {
    offset.value = 0
    swiped.value = false
}

/** The drag itself: the card follows the finger sideways and counts as swiped. */
class DragAction(
    private val scope: CoroutineScope,
    private val moves: MutableState<Int>,
    private val offset: MutableState<Int?>,
    private val revealed: MutableState<Boolean>,
    private val swiped: MutableState<Boolean>,
    private val offsetAnim: Animatable<Float, *>,
    private val alphaAnim: Animatable<Float, *>,
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        change.consume()
        // The running total of the gesture; the Animatable is snapped to it, not added to.
        val total = (offset.value ?: 0) + dragAmount.x.toInt()
        offset.value = total
        swiped.value = true
        moves.value = moves.value + 1
        scope.launch { offsetAnim.snapTo(total.toFloat()) }
    }
}
