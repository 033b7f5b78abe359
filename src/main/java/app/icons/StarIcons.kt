package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

object StarIcons {
    /** The filled star of a favourite. */
    @JvmStatic
    fun filledStar(): ImageVector = Icons.Filled.Star
}
