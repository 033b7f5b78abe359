/*
 * Records a practice take into a cache file and exposes IDLE, RECORDING or RECORDED, plus playing
 * and recording flags, as Compose state. toggleRecording alternates between two steps. Starting
 * discards any earlier take, ends the shared vocab playback and opens a fresh MediaRecorder.
 * Stopping keeps the file only if the recorder stopped cleanly. reset tears down the recorder, the
 * player and the file, and returns to IDLE.
 */
package app.course.feedback

import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import androidx.compose.runtime.mutableStateOf
import java.io.File
import java.util.UUID

class VoiceRecorder(
    private val context: Context,
) {
    private var recorder: MediaRecorder? = null
    var player: MediaPlayer? = null
    var outputFile: File? = null
    /**
     * Compose state, so readers recompose when the phase changes.
     */
    @JvmField val state = mutableStateOf(WordListState.IDLE)
    @JvmField val playing = mutableStateOf(false)
    @JvmField val recording = mutableStateOf(false)

    /**
     * Each stop is wrapped so that a recorder or player in the wrong state cannot block the
     * releases, the file deletion and the return to IDLE.
     */
    fun reset() {
        runCatching {
            recorder?.stop()
        }
        recorder?.release()
        recorder = null
        runCatching {
            player?.stop()
        }
        player?.release()
        player = null
        playing.value = false
        outputFile?.let { file ->
            runCatching {
                file.delete()
            }
        }
        outputFile = null
        state.value = WordListState.IDLE
    }

    fun toggleRecording() {
        if (state.value == WordListState.RECORDING) {
            val stopFailed = runCatching {
                recorder?.stop()
            }.isFailure
            recorder?.release()
            recorder = null
            // A recording that failed to stop is unusable
            if (stopFailed) {
                outputFile?.let { file ->
                    runCatching {
                        file.delete()
                    }
                }
                outputFile = null
            }
            // A clean stop leaves outputFile set and gives RECORDED. A failed stop has cleared it
            // and gives IDLE.
            state.value = if (outputFile != null) WordListState.RECORDED else WordListState.IDLE
        } else {
            // Any vocab clip, together with its finish callback, ends before the recorder opens.
            VocabAudioPlayer.stopPlayback()
            outputFile?.let { file ->
                runCatching {
                    file.delete()
                }
            }
            outputFile = null
            // A random UUID gives each take its own cache file name, so an old take never collides
            // with a new one.
            val newFile = File(context.cacheDir, "huyu_practice_${UUID.randomUUID()}.m4a")
            // The recorder is kept outside runCatching so that one which failed partway through
            // setup can still be released.
            var created: MediaRecorder? = null
            val mediaRecorder: MediaRecorder? =
                runCatching {
                    (
                        if (Build.VERSION.SDK_INT >= 31) {
                            // The Context constructor exists only from SDK 31, so older devices
                            // use the no-argument one.
                            MediaRecorder(context)
                        } else {
                            MediaRecorder()
                        }
                        ).also { created = it }.apply {
                        setAudioSource(1)
                        setOutputFormat(2)
                        setAudioEncoder(3)
                        setAudioSamplingRate(44100)
                        setAudioChannels(1)
                        setAudioEncodingBitRate(96_000)
                        setOutputFile(newFile.absolutePath)
                        prepare()
                        start()
                    }
                }.getOrNull()
            // On failure the recorder is released; the old take is already deleted, so the state
            // falls back to IDLE.
            if (mediaRecorder != null) {
                recorder = mediaRecorder
                outputFile = newFile
                state.value = WordListState.RECORDING
            } else {
                created?.release()
                state.value = WordListState.IDLE
            }
        }
    }

    /** Stops the playback of the take, as its listeners do when it ends or fails. */
    fun stopPlayback() {
        // Releases the take's player and clears the playing flag that the UI observes.
        player?.release()
        player = null
        playing.value = false
    }
}
