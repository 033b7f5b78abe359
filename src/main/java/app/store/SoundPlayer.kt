package app.store

import android.content.Context
import android.media.MediaPlayer

/**
 * Sound effects of the quiz and its result: assets sounds/<name>.wav through MediaPlayer.
 */
class SoundPlayer(context: Context) {
    private val appContext = context.applicationContext

    fun play(name: String) {
        // A missing or unplayable sound is skipped: effects never stop the lesson.
        runCatching {
            appContext.assets.openFd("sounds/$name.wav").use { fd ->
                MediaPlayer().apply {
                    setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
                    setOnCompletionListener { it.release() }
                    prepare()
                    start()
                }
            }
        }
    }

    fun playStarSound() = play("star")
}
