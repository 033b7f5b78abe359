/*
 * Sends one course request through FeedbackService and sets the sheet state from the outcome. On
 * success, submitState becomes SENT, stays there for 1600 ms, and then LessonMapper.navigateBack
 * runs. Any other exception, including one from navigateBack, puts its message or the fallback
 * text in errorState and returns to EDITING.
 */
package app.course.feedback

import androidx.compose.material3.SheetState
import com.calnotro.huyu.data.network.FeedbackService
import com.calnotro.huyu.data.network.FeedbackType
import components.LessonMapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

suspend fun submitCourseRequest(
    courseRequestApi: FeedbackService,
    title: String,
    submitState: MutableState<SendStatus>,
    navigator: CoroutineScope,
    sheetState: SheetState,
    onSubmit: () -> Unit,
    errorState: MutableState<String>,
) {
    try {
        courseRequestApi.submit(title, FeedbackType.COURSE_REQUEST, "course_request", null, null)
        submitState.value = SendStatus.SENT
        delay(1600)
        LessonMapper.navigateBack(navigator, sheetState, onSubmit)
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        errorState.value = error.message ?: "提交失败"
        submitState.value = SendStatus.EDITING
    }
}
