package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.course.feedback.SendingButtonLabel
import composehelpers.composableContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.SheetState

/** The sheets' form, their "sent" page and their closing, shared by the report and the course request. */
object LessonMapper {
    /** Hides the sheet, then tells its host that it is closed. */
    fun navigateBack(scope: CoroutineScope, sheetState: SheetState, onClosed: () -> Unit) {
        scope.launch { sheetState.hide() }.invokeOnCompletion { onClosed() }
    }

    @Composable
    fun sentMessage(onAction: () -> Unit, modifier: Modifier?) {
        Column(
            (modifier ?: Modifier).fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text("已发送，谢谢！", style = MaterialTheme.typography.titleMedium)
            Button(onClick = onAction) { Text("好的") }
        }
    }

    /**
     * The form: [title] is the text being written. A request form (label 1) heads itself
     * "申请课程"; a report form (label 0) is given its [heading] and the [subject] it reports on.
     * A form that is not [enabled] is sending.
     */
    @Composable
    fun editForm(
        title: String,
        onTitleChange: (String) -> Unit,
        enabled: Boolean,
        singleLine: Boolean,
        error: String?,
        onSubmit: () -> Unit,
        heading: String = "申请课程",
        subject: String? = null,
        label: Int = 1,
    ) {
        Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(heading, style = MaterialTheme.typography.titleMedium)
            subject?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
            OutlinedTextField(
                value = title,
                onValueChange = onTitleChange,
                enabled = enabled,
                singleLine = singleLine,
                placeholder = { Text(if (label == 0) "请描述问题" else "想学哪门课程？") },
                modifier = Modifier.fillMaxWidth(),
            )
            if (!error.isNullOrEmpty()) {
                Text(error, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
            }
            Button(onClick = onSubmit, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
                composableContent<@Composable RowScope.() -> Unit>(SendingButtonLabel(!enabled, label))()
            }
        }
    }
}
