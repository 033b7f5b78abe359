/*
 * Supplies the contents of a button row as a reusable composable function value. Kind 0 draws a
 * play icon with a spoken-style content description, and any other kind draws a fixed text label.
 * The two shared instances in the companion object cover both cases.
 */
package app.course.stepcards

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import composehelpers.MaterialCalls
import media.MediaIcons

class ButtonContent(val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // If changed masked with 0x11 gives 16 (for example changed = 0x10 or 0x12) while
                // the composer is skipping, the whole group is skipped instead of redrawn.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    MaterialCalls.Icon(MediaIcons.playIcon(), "播放录音", null, 0L, composer, 48, 12)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    MaterialCalls.Text(
                        "好", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070
                    )
                }
            }
        }
    }

    companion object {
        @JvmField
        val playButton = ButtonContent(0)

        @JvmField
        val textButton = ButtonContent(1)
    }
}
