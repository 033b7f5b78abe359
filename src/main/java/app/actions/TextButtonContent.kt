/*
 * Draws the label of a dialog text button, picked by kind, inside a composable wrapper that
 * receives the composer and change flags. The companion holds one shared instance for each named
 * button.
 */
package app.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import composehelpers.invokeComposable

class TextButtonContent(val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    companion object {
        val CANCEL = TextButtonContent(0)
        val GOT_IT = TextButtonContent(1)
        val REMOVE_FAVORITE = TextButtonContent(2)
        val CREATE = TextButtonContent(3)
        val CANCEL_ALT = TextButtonContent(4)
        val CANCEL_DEFAULT = TextButtonContent(5)
    }

    override fun invoke(
        p1: RowScope,
        p2: Composer,
        p3: Int
    ): Unit = invokeComposable(p2, p3) {
        // Kinds 0 and 4 and the else branch show the same text, so kind 5 and any value above it
        // fall through to that label.
        when (kind) {
            0 -> Text(text = "取消")
            1 -> Text(text = "知道了")
            2 -> Text(text = "移除收藏")
            3 -> Text(text = "创建")
            4 -> Text(text = "取消")
            else -> Text(text = "取消")
        }
    }
}
