/*
 * Builds one VideoView in the factory, which resolves the uri, wires controls and listeners,
 * starts loading and hands the view to the controller; a disposable effect stops it and clears the
 * controller on leaving. As there is no update block, changed parameters do not reach a view
 * already built.
 */
package app.media

import android.widget.MediaController
import android.widget.VideoView
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.player.VideoPlayerController
import java.io.File

/**
 * Plays a clip through Android's VideoView. An "asset:///" uri is copied once to the cache, since
 * VideoView reads files.
 */
@Composable
fun VideoPlayer(
    uri: String,
    modifier: Modifier,
    controller: VideoPlayerController,
    showControls: Boolean,
    autoPlay: Boolean,
    loop: Boolean,
    muted: Boolean,
    fullscreen: Boolean,
    rounded: Boolean,
    aspectRatio: Float,
    cornerRadius: Int,
    onEnded: (() -> Unit)?,
) {
    AndroidView(
        factory = { context ->
            VideoView(context).apply {
                val path = if (uri.startsWith("asset:///")) {
                    val name = uri.removePrefix("asset:///")
                    val file = File(context.cacheDir, name)
                    // An existing cached copy is reused, so the asset is copied only the first
                    // time.
                    if (!file.exists()) {
                        // A nested asset name needs its folders under the cache before the copy is
                        // written.
                        file.parentFile?.mkdirs()
                        context.assets.open(name).use { input -> file.outputStream().use { input.copyTo(it) } }
                    }
                    file.absolutePath
                } else uri
                if (showControls) setMediaController(MediaController(context).also { it.setAnchorView(this) })
                // Looping, mute and autoplay wait for the prepared callback, as the MediaPlayer is
                // only handed over then.
                setOnPreparedListener { player ->
                    player.isLooping = loop
                    if (muted) player.setVolume(0f, 0f)
                    if (autoPlay) start()
                }
                setOnCompletionListener { onEnded?.invoke() }
                setVideoPath(path)
                controller.view = this
            }
        },
        modifier = modifier.aspectRatio(aspectRatio).let { if (rounded) it.clip(RoundedCornerShape(cornerRadius.dp)) else it },
    )
    // Keyed on the controller, so a new controller first stops and detaches the view held by the
    // old one.
    DisposableEffect(controller) {
        onDispose {
            controller.view?.stopPlayback()
            controller.view = null
        }
    }
}
