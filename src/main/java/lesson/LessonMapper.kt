/*
 * Provides three stateless composables for a dialogue line: a card with role, text and
 * translations; a speaker panel with a play button; and a row of play controls. All state arrives
 * as parameters: highlighted, playing, expanded and progress are decided by the caller. The only
 * event that leaves these composables is the panel's onClick. The panel's colours come in as Long
 * values and are turned into Compose colours here.
 */
package lesson

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.calnotro.huyu.data.model.ConversationLineItem

/** The parts of a dialogue line: its bubble, the speaker panel and the play controls. */
object LessonMapper {
    /** One line of a dialogue: role, Shanghainese text and translations; [progress] of its audio while [playing]. */
    @JvmStatic
    @Composable
    fun ConversationLine(item: ConversationLineItem, highlighted: Boolean, playing: Boolean, progress: Float) {
        // Highlighting only swaps the container colour to primaryContainer; otherwise the default
        // card colours are used.
        Card(
            colors = if (highlighted) CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer) else CardDefaults.cardColors(),
        ) {
            Column(Modifier.padding(12.dp)) {
                Text(item.role, style = MaterialTheme.typography.labelSmall)
                Text(item.text, style = MaterialTheme.typography.titleMedium)
                Text(item.mandarin, style = MaterialTheme.typography.bodyMedium)
                Text(item.english, style = MaterialTheme.typography.bodySmall)
                // The bar appears only while playing; progress is read through a lambda and is
                // expected in 0f..1f, as LinearProgressIndicator takes it.
                if (playing) LinearProgressIndicator(progress = { progress })
            }
        }
    }

    /** A speaker's text and its translation in their colours, with a play button ([onClick]). */
    @JvmStatic
    @Composable
    fun SpeakerPanel(
        text: String, textColor: Long, subText: String, subTextColor: Long, highlighted: Boolean, expanded: Boolean,
        caption: String, progress: Float, playing: Boolean, enabled: Boolean, onClick: () -> Unit,
    ) {
        Column(Modifier.padding(8.dp)) {
            Text(caption, style = MaterialTheme.typography.labelSmall)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The Long is reinterpreted as the ULong packed value that Color's constructor
                // takes, so the caller must pass a packed Compose Color value. Highlighting
                // switches the text to the larger titleMedium style.
                Text(text, Modifier.weight(1f), color = Color(textColor.toULong()), style = if (highlighted) MaterialTheme.typography.titleMedium else MaterialTheme.typography.bodyLarge)
                // When enabled is false, only the play button is disabled; the text and subtext
                // stay visible.
                IconButton(onClick = onClick, enabled = enabled) { Icon(Icons.Filled.VolumeUp, contentDescription = "播放") }
            }
            // The translation is shown only when expanded.
            if (expanded) Text(subText, color = Color(subTextColor.toULong()), style = MaterialTheme.typography.bodyMedium)
            if (playing) LinearProgressIndicator(progress = { progress })
        }
    }

    /** The play controls of a line: an icon and its [text]. */
    @JvmStatic
    @Composable
    fun PlaybackControls(text: String, highlighted: Boolean, enabled: Boolean) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon is decorative (no description), and only its tint tracks enabled; the row
            // itself has no click handler.
            Icon(Icons.Filled.PlayArrow, contentDescription = null, tint = if (enabled) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline)
            Text(text, color = if (highlighted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
