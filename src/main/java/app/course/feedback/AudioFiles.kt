package app.course.feedback

import android.content.Context
import android.media.MediaPlayer

/** The vocab_audio assets an audioFile field names (one name, or several split by commas). */
internal fun loadAudioFiles(context: Context, audioFile: String): List<VocabRecording> {
    val present = context.assets.list("vocab_audio").orEmpty().toSet()
    return audioFile.split(',').map { it.trim().removeSuffix(".m4a") }
        .filter { it.isNotEmpty() && "$it.m4a" in present }
        .map { VocabRecording(null, it) }
}

/** Ends the shared playback when the clip that [token] started is finished. */
internal class CompletionListener(private val owner: VocabAudioPlayer, private val token: Any) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer) {
        if (owner.activeToken === token) owner.stopPlayback()
    }
}

/** Ends the shared playback when the clip that [token] started fails. */
internal class ErrorListener(private val owner: VocabAudioPlayer, private val token: Any) : MediaPlayer.OnErrorListener {
    override fun onError(player: MediaPlayer, what: Int, extra: Int): Boolean {
        if (owner.activeToken === token) owner.stopPlayback()
        return true
    }
}
