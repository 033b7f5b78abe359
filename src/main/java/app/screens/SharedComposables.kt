package app.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.StarBorder
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import app.quiz.QuizState
import app.quiz.delayedInvokeContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal object SharedComposables {
    /**
     * After an answer: once the queue is empty the quiz is over, and after [delayMs] it reports
     * the right answers and the flips per card.
     */
    @JvmStatic
    fun scheduleNext(state: QuizState, scope: CoroutineScope, finished: MutableState<Boolean>, onFinished: (Int, Map<String, Int>) -> Unit, delayMs: Long) {
        if (state.currentCards().isNotEmpty() || finished.value) return
        finished.value = true
        scope.launch { delayedInvokeContinuation(delayMs, onFinished, state) }
    }

    /** The outlined star of an item that is not a favourite. */
    @JvmStatic
    fun outlinedStar(): ImageVector = Icons.Outlined.StarBorder
}
