package app.lesson.intro

import androidx.compose.material3.MaterialTheme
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
}
