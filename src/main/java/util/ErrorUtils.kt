package util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.VolumeUp
import androidx.compose.ui.graphics.vector.ImageVector

object ErrorUtils {
    /** The speaker of a line read by the device's voice. */
    @JvmStatic
    fun speakerIcon(): ImageVector = Icons.AutoMirrored.Outlined.VolumeUp
}
