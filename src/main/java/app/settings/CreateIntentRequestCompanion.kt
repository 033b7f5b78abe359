/*
 * Each bottom-bar tab carries its label and filled icon. Declaration order is the tab order, so
 * ordinal and entries follow it.
 */
package app.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Book
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Translate
import androidx.compose.ui.graphics.vector.ImageVector

/** The four tabs of the bottom bar, in their order. */
enum class CreateIntentRequestCompanion(@JvmField val title: String, @JvmField val icon: ImageVector) {
    /**
     * Reordering these entries changes the bar's order and every ordinal.
     */
    COURSE("课程", Icons.Filled.School),
    VOCAB("词汇", Icons.Filled.Book),
    FAVORITES("收藏", Icons.Filled.Star),
    TRANSLATE("翻译", Icons.Filled.Translate),
}
