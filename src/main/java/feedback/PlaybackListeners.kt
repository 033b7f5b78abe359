package feedback

import android.media.MediaPlayer
import app.course.feedback.VoiceRecorder

/** Ends the playback of a practice take when it is finished. */
internal class PlaybackCompletionListener(private val recorder: VoiceRecorder) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer) = recorder.stopPlayback()
}

/** Ends the playback of a practice take when it fails. */
internal class PlaybackErrorListener(private val recorder: VoiceRecorder) : MediaPlayer.OnErrorListener {
    override fun onError(player: MediaPlayer, what: Int, extra: Int): Boolean {
        recorder.stopPlayback()
        return true
    }
}
