package speech

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.ui.graphics.vector.ImageVector

object SpeechIcons {
    /** The speaker of a line that has its own recording. */
    @JvmStatic
    fun speakerIcon(): ImageVector = Icons.AutoMirrored.Filled.VolumeUp
}
