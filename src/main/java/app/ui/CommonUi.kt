package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.course.feedback.SheetHeader
import app.course.feedback.borderColor
import composehelpers.composableContent
import composehelpers.composableValue
import composehelpers.invokeComposable

/** The shared top bar and card colour, as the decompiled favourites fragments call them. */
object CommonUi {
    /** The sheet header (a top bar): title, navigation icon and actions. */
    @JvmStatic fun topBar(
        title: String, modifier: Modifier?, navigationIcon: Any?, actions: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        SheetHeader(
            title, modifier ?: Modifier,
            navigationIcon?.let { composableContent<@Composable () -> Unit>(it) } ?: {},
            actions?.let { composableContent<@Composable RowScope.() -> Unit>(it) } ?: {},
        )
    }

    /** A list card's background: the row colour of the course lists. */
    @JvmStatic fun cardBackground(composer: Composer): Long = composableValue(composer, 0) { borderColor() }.value.toLong()
}
