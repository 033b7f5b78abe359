/*
 * When the Compose effect it is returned from is disposed, tears down the shared VocabAudioPlayer
 * playback only if the token given here still owns it, so a later caller's playback is left alone.
 */
package app.course.feedback

import androidx.compose.runtime.DisposableEffectResult

internal class PlaybackStopper(
    private val token: Any,
    private val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        // Only the owner of the current playback stops it
        if (VocabAudioPlayer.activeToken === token) {
            val current = VocabAudioPlayer.activePlayer
            if (current != null) {
                // A stop failure is swallowed so that release, clearing the shared state and the
                // one-time finish callback still run.
                runCatching {
                    if (current.isPlaying) {
                        current.stop()
                    }
                }
                current.release()
            }
            VocabAudioPlayer.activePlayer = null
            VocabAudioPlayer.activeToken = null
            VocabAudioPlayer.finishCallback?.invoke()
            VocabAudioPlayer.finishCallback = null
        }
    }
}
