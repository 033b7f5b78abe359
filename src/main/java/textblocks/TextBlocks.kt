/*
 * Draws an intro card's paragraph as bodyLarge text with 20dp padding, for callers that pass a
 * Composer and changed flags themselves.
 */
package textblocks

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composehelpers.invokeComposable

/** An intro card's paragraph. */
object TextBlocks {
    @JvmStatic
    fun textBlock(text: String, modifier: Modifier?, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        // A null modifier falls back to the empty Modifier before the padding is added.
        Text(text, (modifier ?: Modifier).padding(20.dp), style = MaterialTheme.typography.bodyLarge)
    }
}
