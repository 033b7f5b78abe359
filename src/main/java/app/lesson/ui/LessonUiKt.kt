package app.lesson.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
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

    /** A pronunciation line: [first], then the [highlight]ed syllable, then the [rest]; smaller when [compact]. */
    @JvmStatic
    @Composable
    fun PinyinRow(highlight: String, rest: String, compact: Boolean, first: String) {
        val style = if (compact) MaterialTheme.typography.bodySmall else MaterialTheme.typography.bodyMedium
        Row {
            Text(first, style = style)
            Text(highlight, style = style, color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.SemiBold)
            Text(rest, style = style)
        }
    }
}
