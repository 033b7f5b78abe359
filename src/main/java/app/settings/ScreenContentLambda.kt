/*
 * Renders the restore screen as navigation destination content; the animation scope and back stack
 * entry it receives are never read.
 */
package app.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.restore.RestoreScreen

// Content of the navigation destination that shows the restore screen.
object ScreenContentLambda {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        RestoreScreen()
    }
}
