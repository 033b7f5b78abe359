package app.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.StarBorder
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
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

    /** A section: its [content], then one line per entry of [footerContent]. */
    @JvmStatic
    @Composable
    fun SectionContent(footerContent: List<*>, content: @Composable () -> Unit, modifier: Modifier = Modifier) {
        Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            content()
            footerContent.forEach { Text(it.toString(), style = MaterialTheme.typography.bodySmall) }
        }
    }
}
