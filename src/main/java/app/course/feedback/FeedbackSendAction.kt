/*
 * Submits the trimmed feedback text when the send button is pressed, moving the shared send status
 * to SENDING, then to SENT or back to EDITING. The network call runs on the IO dispatcher inside
 * the given scope. On success the sheet is hidden after a pause; on failure the error state
 * receives the message.
 */
package app.course.feedback

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.lesson.ui.IntMath
import com.calnotro.huyu.data.network.FeedbackContext
import com.calnotro.huyu.data.network.FeedbackService
import com.calnotro.huyu.data.network.SubmitFeedbackBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/** 发送按钮回调。 */
internal class FeedbackSendAction(
    private val scope: CoroutineScope,
    private val feedbackText: MutableState<String>,
    private val errorState: MutableState<String?>,
    private val sendStatus: MutableState<SendStatus>,
    private val feedbackService: FeedbackService,
    private val feedbackContext: FeedbackContext,
    private val sourceId: String,
    private val sourceName: String,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val text = feedbackText.value.trim().toString()
        // Empty or whitespace-only input returns without changing any state.
        if (text.isEmpty()) return
        errorState.value = null
        sendStatus.value = SendStatus.SENDING
        scope.launch {
            try {
                // Suspends until SubmitFeedbackBlock finishes on the IO dispatcher; if it throws,
                // SENT is never set.
                withContext(Dispatchers.IO, SubmitFeedbackBlock(text, feedbackContext, sourceId, sourceName))
                sendStatus.value = SendStatus.SENT
                // Keeps the SENT state on screen for 1600 ms before hiding the sheet.
                delay(1600)
                IntMath.hideSheet(scope, sheetState, onDismiss)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine ends instead of being reported as a
                // failed submission.
                throw e
            } catch (e: Exception) {
                // A null message falls back to "提交失败", and EDITING returns the form to its
                // editable state.
                errorState.value = e.message ?: "提交失败"
                sendStatus.value = SendStatus.EDITING
            }
        }
    }
}
