package app.lesson.intro

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.unit.dp
import app.course.stepcards.Stage
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object LessonMapper {
    /** The caption under a lesson's introduction. */
    @JvmStatic
    @Composable
    fun IntroCaption(text: String, modifier: Modifier) {
        Text(text, modifier, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
    }

    /**
     * A lesson's introduction, as the study cards' first stage (课程介绍) shows it: each of its
     * [paragraphs], or the lesson's [title] alone when it has none.
     */
    @JvmStatic
    @Composable
    fun CourseIntroSheet(paragraphs: List<*>, title: String, modifier: Modifier) {
        Column(modifier.verticalScroll(rememberScrollState())) {
            Text(Stage.INTRO.label, Modifier.padding(horizontal = 20.dp, vertical = 8.dp), style = MaterialTheme.typography.titleMedium)
            for (text in paragraphs.ifEmpty { listOf(title) }) {
                Text(text.toString(), Modifier.padding(20.dp), style = MaterialTheme.typography.bodyLarge)
            }
        }
    }
}
