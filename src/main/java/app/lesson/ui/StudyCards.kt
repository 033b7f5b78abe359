/*
 * Maps a word or a sentence onto one shared private card so both look the same: the main text in
 * the brand colour, its pronunciation, Mandarin and English, an optional note, then the clip
 * player and voice practice on one row.
 */
package app.lesson.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.BrandPrimary
import app.ui.chat.drawAudioPlayer
import cards.VoicePractice
import com.calnotro.huyu.data.model.ExampleSentenceItem
import com.calnotro.huyu.data.model.VocabItem

// A vocabulary word or an example sentence in full: the study cards and the quiz's answer side.

@Composable
fun VocabCard(item: VocabItem, selected: Boolean, modifier: Modifier = Modifier) {
    // For a word, the note line shows its tone notes.
    StudyCard(item.shanghainese, item.displayPronunciation, item.mandarin, item.english, item.toneNotes, item.audioFile, modifier)
}

@Composable
fun ExampleSentenceCard(item: ExampleSentenceItem, selected: Boolean, modifier: Modifier = Modifier) {
    // For a sentence the same slot shows its scenario instead.
    StudyCard(item.shanghainese, item.displayPronunciation, item.mandarin, item.english, item.scenario, item.audioFile, modifier)
}

@Composable
private fun StudyCard(text: String, pronunciation: String, mandarin: String, english: String, note: String?, audioFile: String?, modifier: Modifier) {
    // The caller's modifier goes first, so the 16dp outer padding and full width are added after
    // whatever it already sets.
    Card(modifier.padding(16.dp).fillMaxWidth()) {
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text, style = MaterialTheme.typography.headlineMedium, color = BrandPrimary)
            Text(pronunciation, style = MaterialTheme.typography.bodyLarge)
            Text(mandarin, style = MaterialTheme.typography.titleMedium)
            Text(english, style = MaterialTheme.typography.bodyMedium)
            // A null note leaves its line out; an empty one still takes a line and its 8dp gap.
            note?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Its clip stops when the card leaves the screen.
                if (audioFile != null) drawAudioPlayer(audioFile, 40, false)
                // Voice practice shows even when there is no clip, and practises the main text.
                VoicePractice(text)
            }
        }
    }
}

