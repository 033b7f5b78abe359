package app.player

import android.widget.VideoView

/** Lets a button start the clip that a VideoPlayer shows. */
class VideoPlayerController {
    internal var view: VideoView? = null

    fun play() {
        view?.run {
            seekTo(0)
            start()
        }
    }
}
