/*
 * Draws a speaker button that plays one audio asset. While the button is composed, an effect built
 * by PlaybackStopperFactory for that file stays registered.
 */
package app.audio

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.course.feedback.PlaybackStopperFactory
import app.course.feedback.VocabAudioPlayer
import composehelpers.invokeComposable

/** The play button of an entry's audio file, as the favourites rows draw it. */
object AudioUi {
    /**
     * sizeDp sets the icon size in dp. A null modifier becomes a plain Modifier.
     */
    @JvmStatic fun playButton(file: String, modifier: Modifier?, sizeDp: Float, flag: Boolean, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) {
            // The context is read during composition because the click lambda runs outside
            // composition and cannot read LocalContext itself.
            val context = LocalContext.current
            // Keyed on file, so a new file disposes the old effect and starts a new one.
            DisposableEffect(file, effect = PlaybackStopperFactory(file, 0))
            // The file name is passed as both the first and the second argument of playAsset.
            IconButton(onClick = { VocabAudioPlayer.playAsset(context, file, file, null) }, modifier = modifier ?: Modifier) {
                Icon(Icons.AutoMirrored.Filled.VolumeUp, contentDescription = "播放发音", modifier = Modifier.size(sizeDp.dp))
            }
        }
}
