/*
 * Gives Java-callable access to the filled play-arrow icon.
 */
package media

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

object MediaIcons {
    @JvmStatic fun playIcon(): ImageVector = Icons.Filled.PlayArrow
}
