/*
 * Holds one process-wide MediaPlayer for vocabulary clips, tagged with the caller's token and an
 * optional finish callback. playResource stops whatever is active, firing its callback, and then
 * opens the asset. It publishes the new player only once it has started. The token lets
 * PlaybackStopper tell whether the current playback still belongs to it before clearing this
 * shared state.
 */
package app.course.feedback

import android.content.Context
import android.media.MediaPlayer

internal object VocabAudioPlayer {
    var activePlayer: MediaPlayer? = null
    var activeToken: Any? = null
    var finishCallback: (() -> Unit)? = null

    /**
     * Ends the active playback whatever its token. Stop errors are ignored so release still
     * happens, and the finish callback fires once and is then cleared.
     */
    fun stopPlayback() {
        val mediaPlayer = activePlayer
        if (mediaPlayer != null) {
            runCatching {
                if (mediaPlayer.isPlaying) {
                    mediaPlayer.stop()
                }
            }
            mediaPlayer.release()
        }
        activePlayer = null
        activeToken = null
        finishCallback?.invoke()
        finishCallback = null
    }

    fun playAsset(
        context: Context,
        audioFile: String,
        token: Any,
        onFinished: (() -> Unit)?,
    ): Boolean {
        // Only the first entry that loadAudioFiles yields is played. With no entries it returns
        // false without stopping the current playback.
        val resourceName = loadAudioFiles(context, audioFile).firstOrNull()?.resourceName ?: return false
        return playResource(context, resourceName, token, onFinished)
    }

    fun playResource(
        context: Context,
        resourceName: String,
        token: Any,
        onFinished: (() -> Unit)?,
    ): Boolean {
        // The previous owner's callback fires here even if the new clip then fails to open.
        stopPlayback()
        var created: MediaPlayer? = null
        val mediaPlayer =
            runCatching {
                // The name maps to a fixed asset path, so "hello" opens vocab_audio/hello.m4a. The
                // descriptor's offset and length select that asset's bytes.
                context.assets.openFd("vocab_audio/$resourceName.m4a").use { descriptor ->
                    MediaPlayer().also { created = it }.apply {
                        setDataSource(
                            descriptor.fileDescriptor,
                            descriptor.startOffset,
                            descriptor.length,
                        )
                        setOnCompletionListener(
                            CompletionListener(this@VocabAudioPlayer, token),
                        )
                        setOnErrorListener(ErrorListener(this@VocabAudioPlayer, token))
                        prepare()
                        start()
                    }
                }
            }.getOrNull() ?: return false.also { created?.release() }
        // State is set only after start succeeds; on any failure the player is released and the
        // call returns false with nothing active.
        activeToken = token
        finishCallback = onFinished
        activePlayer = mediaPlayer
        return true
    }
}
