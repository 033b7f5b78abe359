package y5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Delete

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.actions.NavRouteHandler

object f_2 {
    /** The chevron at the end of a favourites row. */
    @JvmStatic fun A(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight

    /** The delete icon of a row swiped towards deletion (end to start), as the translations list shows it. */
    @JvmStatic fun y(): ImageVector = Icons.Filled.Delete

    /** The shuffle icon, built once by the folders screen's play mode (FolderScreenLambda). */
    @JvmField var q: ImageVector? = null

    /** The favourites tab: the favourites list, and the lesson, dialogue, video, translation or item opened from it (NavRouteHandler kind 0). */
    @JvmStatic
    @Composable
    fun e() {
        val navController = rememberNavController()
        val graph = remember(navController) { NavRouteHandler(navController, 0) }
        NavHost(navController, startDestination = "favorites/list") { graph(this) }
    }
}
