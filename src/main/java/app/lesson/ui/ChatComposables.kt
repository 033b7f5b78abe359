package app.lesson.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calnotro.huyu.data.model.ChatMessage
import com.calnotro.huyu.data.model.WuTranslation

object ChatComposables {
    /** A message of the translation thread on its card: its text, and an answer's translation under it. */
    @JvmStatic
    @Composable
    fun ChatMessageBubble(message: ChatMessage, modifier: Modifier) {
        Column(
            modifier.background(MaterialTheme.colorScheme.surface, RoundedCornerShape(12.dp)).padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(message.text, style = MaterialTheme.typography.bodyLarge)
            message.translation?.let { WuTranslationText(it, Modifier) }
        }
    }

    /** A translation's pronunciation, as the thread shows it under the Shanghainese. */
    @JvmStatic
    @Composable
    fun WuTranslationText(translation: WuTranslation, modifier: Modifier) {
        Text(translation.displayPronunciation, modifier, style = MaterialTheme.typography.bodySmall)
    }

    /** A small label over the thread's rows. */
    @JvmStatic
    @Composable
    fun ChatLabel(text: String, modifier: Modifier) {
        Text(text, modifier, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
    }
}
