/*
 * Scaffold body that lays out a two-column vertical grid, padded by the scaffold's inner padding,
 * whose content comes from an AchievementGridBuilder. The builder is kept in the composition's
 * remembered slot and rebuilt only when one of its checked inputs changes. Between rebuilds the
 * grid gets the same content object on each recomposition.
 */
package app.backup

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.unit.dp
import app.store.AchievementStore
import composehelpers.invokeComposable
import kotlinx.coroutines.CoroutineScope

class SettingsScaffoldContent(
    val index: Int,
    val achievementStore: AchievementStore,
    val padding: Int,
    val spacing: Int,
    val context: Context,
    val clipboardManager: ClipboardManager,
    val scope: CoroutineScope,
    val snackbarHost: SnackbarHostState
) : Function3<PaddingValues, Composer, Int, Unit> {
    override operator fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        // Bit 4 marks innerPadding as changed and bit 2 as unchanged. For example, changed=16 with
        // the same padding gives dirty=18, which passes the skip test below.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(innerPadding)) 4 else 2) else changed
        // Skip recomposition when nothing relevant changed
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val columns = GridCells.Fixed(2)
            val fillMaxSize = Modifier.fillMaxSize()
            // Top and bottom add fixed margins to the scaffold's inner padding, so a 64dp top
            // inset gives 80dp of top padding.
            val contentPadding = PaddingValues(
                start = 20.dp,
                top = innerPadding.calculateTopPadding() + 16.dp,
                end = 20.dp,
                bottom = innerPadding.calculateBottomPadding() + 32.dp
            )
            val horizontalArrangement = Arrangement.spacedBy(8.dp)
            val verticalArrangement = Arrangement.spacedBy(8.dp)
            // The replace group brackets the remembered-value lookup so it reads and writes a
            // stable slot.
            composer.startReplaceGroup(-1248448189)
            // changedInstance compares by identity and changed compares by equality. A change in
            // any of these inputs makes a new builder.
            val invalid = composer.changed(index) or composer.changedInstance(achievementStore) or
                composer.changed(padding) or composer.changed(spacing) or
                composer.changedInstance(context) or composer.changedInstance(clipboardManager) or
                composer.changedInstance(scope)
            var builder = composer.rememberedValue()
            // Composer.Empty means nothing has been remembered yet, as on the first composition.
            if (invalid || builder === Composer.Empty) {
                builder = AchievementGridBuilder(
                    columns = index,
                    achievementStore = achievementStore,
                    padding = padding,
                    spacing = spacing,
                    context = context,
                    clipboardManager = clipboardManager,
                    scope = scope,
                    snackbarState = snackbarHost
                )
                // Storing the builder lets later recompositions reuse it when no input changed.
                composer.updateRememberedValue(builder)
            }
            val content = builder as AchievementGridBuilder
            composer.endReplaceGroup()
            // The builder is handed to the grid as its LazyGridScope content, which needs the
            // unchecked cast.
            @Suppress("UNCHECKED_CAST")
            invokeComposable(composer, 1769520) {
                LazyVerticalGrid(
                    columns,
                    fillMaxSize,
                    contentPadding = contentPadding,
                    reverseLayout = false,
                    verticalArrangement = verticalArrangement,
                    horizontalArrangement = horizontalArrangement,
                    content = content as LazyGridScope.() -> Unit,
                )
            }
        }
    }
}
