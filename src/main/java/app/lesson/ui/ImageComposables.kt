/*
 * Draws one what's-new entry as a card: a heading in the brand colour, one bullet line per
 * highlight, and a button at the end that only calls onDismiss, so the caller decides when the
 * card goes away.
 */
package app.lesson.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.BrandPrimary
import com.calnotro.huyu.data.store.WhatsNewStore

object ImageComposables {
    /** The card that tells what is new in this version. */
    @JvmStatic
    @Composable
    fun WhatsNewEntryCard(entry: WhatsNewStore.Entry, onDismiss: () -> Unit, modifier: Modifier) {
        Card(modifier) {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // An empty title falls back to 新版本 plus the version, so version 2.1 with no title
                // gives the heading 新版本 2.1.
                Text(entry.title.ifEmpty { "新版本 ${entry.version}" }, style = MaterialTheme.typography.titleLarge, color = BrandPrimary)
                entry.highlights.forEach { Text("• $it", style = MaterialTheme.typography.bodyMedium) }
                TextButton(onClick = onDismiss, modifier = Modifier.align(Alignment.End)) { Text("知道了") }
            }
        }
    }
}
