package app.ui.chat

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.course.feedback.VocabAudioPlayer

@Composable
fun isDarkTheme(): Boolean = isSystemInDarkTheme()

/** A speaker button for a vocab_audio clip; with [autoPlay] it plays once when shown. */
@Composable
fun drawAudioPlayer(audioFile: String, size: Int, autoPlay: Boolean) {
    val context = LocalContext.current
    if (autoPlay) LaunchedEffect(audioFile) { VocabAudioPlayer.playAsset(context, audioFile, audioFile, null) }
    IconButton(onClick = { VocabAudioPlayer.playAsset(context, audioFile, audioFile, null) }, modifier = Modifier.size(size.dp)) {
        Icon(Icons.AutoMirrored.Filled.VolumeUp, contentDescription = "播放发音")
    }
}
