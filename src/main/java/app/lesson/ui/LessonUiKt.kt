package app.lesson.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.course.feedback.VoiceRecorder
import app.course.feedback.WordListState

object LessonUiKt {
    /** The report action of an item's detail bar. */
    @JvmField
    val actionIcon: @Composable () -> Unit = { Icon(Icons.Filled.Flag, contentDescription = "反馈问题") }

    /** Starts or stops a voice-practice take. */
    @JvmStatic
    @Composable
    fun RecordButton(recorder: VoiceRecorder, onClick: () -> Unit, modifier: Modifier) {
        val recording = recorder.state.value == WordListState.RECORDING
        FilledTonalButton(onClick = onClick, modifier = modifier) {
            Icon(if (recording) Icons.Filled.Stop else Icons.Filled.Mic, contentDescription = null)
            Spacer(Modifier.width(6.dp))
            Text(if (recording) "停止录音" else "录音跟读")
        }
    }
}
