package app.course.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calnotro.huyu.data.model.Lesson

/** The lesson screens under the names the paywall's restart lambda (DelegatingScreenLambda) uses. */
object CourseUiKt {
    /** A lesson's dialogue: [ConversationScreen]. */
    @JvmStatic
    @Composable
    fun ConversationSheet(lesson: Lesson, onDismiss: () -> Unit, modifier: Modifier) = ConversationScreen(lesson, onDismiss, modifier)
}
