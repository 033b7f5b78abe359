package app.lesson.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.internal.ComposableLambda
import app.course.stepcards.HorizontalPagerItem
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import com.calnotro.huyu.data.model.WuTranslation
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.text.font.FontWeight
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

    /** A translation field: its label above its text. */
    @JvmStatic
    @Composable
    fun LabeledText(title: String, value: String) = app.course.ui2.LabeledText(title, value)

    /** A field that closes a section: the labelled text and a divider under it. */
    @JvmStatic
    @Composable
    fun LabeledSection(title: String, value: String) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            app.course.ui2.LabeledText(title, value)
            HorizontalDivider()
        }
    }

    /** A field set apart on a tinted card. */
    @JvmStatic
    @Composable
    fun LabeledBlock(title: String, value: String) {
        app.course.ui2.LabeledText(
            title, value,
            Modifier.background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(12.dp)).padding(12.dp),
        )
    }

    /** A short field on one line: the label, then its text. */
    @JvmStatic
    @Composable
    fun LabeledLine(title: String, value: String) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
            Text(value, style = MaterialTheme.typography.bodyMedium)
        }
    }

    /** A translation's fields, as the translation detail shows them. */
    @JvmStatic
    @Composable
    fun WuTranslationView(translation: WuTranslation, modifier: Modifier = Modifier) {
        Column(modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
            app.course.ui2.LabeledText("普通话", translation.mandarin)
            app.course.ui2.LabeledText("上海话", translation.wuExpression)
            app.course.ui2.LabeledText("读音", translation.displayPronunciation)
            app.course.ui2.LabeledText("场景", translation.scenario)
            app.course.ui2.LabeledText("语气", translation.toneNotes)
        }
    }

    /** A lesson page that holds only its message, centred. */
    @JvmStatic
    @Composable
    fun LessonSessionShell(text: String, modifier: Modifier) {
        androidx.compose.foundation.layout.Box(modifier.fillMaxWidth().padding(32.dp), contentAlignment = androidx.compose.ui.Alignment.Center) {
            Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant)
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

    /**
     * One stage of the study cards as LessonStepCards pages it: [card] draws each of [items],
     * told whether its page is the current one of [pagerState].
     */
    @JvmStatic
    @Composable
    fun BlockList(items: List<Any?>, pagerState: PagerState, card: ComposableLambda) {
        @Suppress("UNCHECKED_CAST")
        HorizontalPager(pagerState, Modifier.fillMaxWidth(), pageContent = HorizontalPagerItem(card, items, pagerState) as @Composable PagerScope.(Int) -> Unit)
    }
}
