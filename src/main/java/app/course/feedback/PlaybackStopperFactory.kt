/*
 * Builds the PlaybackStopper returned from a DisposableEffect. Kinds 0 and 1 pass through as they
 * are, and any other value becomes 2.
 */
package app.course.feedback

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

internal class PlaybackStopperFactory(
    private val token: Any,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult =
        when (kind) {
            0 -> PlaybackStopper(token, 0)
            1 -> PlaybackStopper(token, 1)
            else -> PlaybackStopper(token, 2)
        }
}
