/*
 * Renders a course-request sheet body whose state lives in caller-owned MutableState objects
 * passed to the constructor. invoke, run on a ColumnScope, shows LessonMapper's sent message when
 * submitState is SENT and its edit form otherwise. Submitting launches submitCourseRequest in the
 * navigator scope. That function writes submitState and errorState, and the resulting
 * recomposition swaps the form for the message or shows the error. Both the message's action and
 * the post-success path leave through LessonMapper.navigateBack.
 */
package app.course.feedback

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.calnotro.huyu.data.network.FeedbackService
import components.LessonMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CourseRequestSheet(
    val navigator: CoroutineScope,
    val sheetState: SheetState,
    val onSubmit: () -> Unit,
    val enabled: Boolean,
    val singleLine: Boolean,
    val submitState: MutableState<SendStatus>,
    val titleState: MutableState<String>,
    val errorState: MutableState<String>,
    val courseRequestApi: FeedbackService,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // Reading submitState.value here subscribes this composition, so a change to SENT or back
        // to EDITING recomposes the branch.
        if (submitState.value == SendStatus.SENT) {
            LessonMapper.sentMessage(
                onAction = remember(navigator, sheetState, onSubmit) {
                    { LessonMapper.navigateBack(navigator, sheetState, onSubmit) }
                },
                modifier = null,
            )
        } else {
            LessonMapper.editForm(
                title = titleState.value,
                onTitleChange = remember { { value: String -> titleState.value = value } },
                enabled = enabled,
                singleLine = singleLine,
                error = errorState.value,
                onSubmit = remember(navigator, sheetState, onSubmit) {
                    {
                        // Runs in the navigator scope, not the composition. The lambda is
                        // remembered only on navigator, sheetState and onSubmit, so it reads
                        // titleState.value when tapped to pick up the latest text.
                        navigator.launch {
                            submitCourseRequest(
                                courseRequestApi,
                                titleState.value,
                                submitState,
                                navigator,
                                sheetState,
                                onSubmit,
                                errorState,
                            )
                        }
                    }
                },
            )
        }
    }

}
