/*
 * Handles the request submit button. It trims the text, ignores blank input, clears the error,
 * marks the request SENDING and hands the remaining work to submitCourseRequest in a new coroutine
 * on the same scope.
 */
package app.course.feedback

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.calnotro.huyu.data.network.FeedbackService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 发送申请回调。 */
internal class RequestSendAction(
    private val scope: CoroutineScope,
    private val feedbackText: MutableState<String>,
    private val errorState: MutableState<String?>,
    private val sendStatus: MutableState<RequestSendStatus>,
    private val service: FeedbackService,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val text = feedbackText.value.trim().toString()
        if (text.isEmpty()) return
        errorState.value = null
        sendStatus.value = RequestSendStatus.SENDING
        // Status updates, sheet hiding and error reporting after launch are left to
        // submitCourseRequest, which receives these same state objects.
        scope.launch { submitCourseRequest(service, text, sendStatus, scope,
            sheetState, onDismiss, errorState as MutableState<String>) }
    }
}
