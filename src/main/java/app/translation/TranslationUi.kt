/*
 * Stacks two Text lines in a Column and runs them through invokeComposable, with the Composer and
 * changed bits the caller passes.
 */
package app.translation

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.calnotro.huyu.data.model.WuTranslation
import composehelpers.invokeComposable

/** A favourite translation's summary, as the favourites card shows it: the Wu expression and the Mandarin. */
object TranslationUi {
    @JvmStatic fun translationSummary(translation: WuTranslation, modifier: Modifier?, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) {
            Column(modifier ?: Modifier) {
                Text(translation.wuExpression, style = MaterialTheme.typography.bodyLarge)
                // The Mandarin line is smaller and uses the muted onSurfaceVariant colour, so the
                // Wu expression reads first.
                Text(translation.mandarin, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
}
