package app.settings

import androidx.compose.runtime.Composer
import composehelpers.invokeComposable

/**
 * The settings part's composable singleton ([SettingsHolder.DEFAULT_SETTINGS]). Nothing in the
 * tree shows what it draws (no caller, no text, no sibling names its content), so it is written in
 * its plainest form: a block with no content.
 */
object ComposableBlock : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer, changed) {}
}
