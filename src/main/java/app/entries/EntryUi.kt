/*
 * Lays out a favourites entry as a column: the Shanghainese in large type, an optional
 * pronunciation, then the Mandarin in muted small type.
 */
package app.entries

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composehelpers.invokeComposable

/** An entry's texts, as the favourites rows show them: Shanghainese, its pronunciation, the Mandarin. */
object EntryUi {
    /**
     * A null modifier falls back to the plain Modifier.
     */
    @JvmStatic fun entryTexts(shanghainese: String, mandarin: String, pronunciation: String?, modifier: Modifier?, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) {
            Column(modifier ?: Modifier) {
                Text(shanghainese, style = MaterialTheme.typography.bodyLarge)
                // A null or blank pronunciation drops its line, leaving a two-line entry.
                if (!pronunciation.isNullOrBlank()) {
                    Text(pronunciation, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                Text(mandarin, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
}
