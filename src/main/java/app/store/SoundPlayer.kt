package app.store

import android.content.Context
import android.media.MediaPlayer

/**
 * Sound effects of the quiz and its result: assets sounds/<name>.wav through MediaPlayer.
 */
class SoundPlayer(context: Context) {
    private val appContext = context.applicationContext

    fun play(name: String) {
        // A missing or unplayable sound is skipped, its player released: effects never stop the
        // lesson.
        var created: MediaPlayer? = null
        runCatching {
            appContext.assets.openFd("sounds/$name.wav").use { fd ->
                MediaPlayer().also { created = it }.apply {
                    setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
                    setOnCompletionListener { it.release() }
                    prepare()
                    start()
                }
            }
        }.onFailure { created?.release() }
    }

    fun playStarSound() = play("star")
}
