package n4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudDone
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.actions.NavRouteHandler

object e_2 {
    /** The backup card's sync code icon. */
    @JvmStatic
    fun R() = Icons.Filled.CloudDone

    /** The course tab: the course list, its lessons and the learner's page (NavRouteHandler kind 4). */
    @JvmStatic
    @Composable
    fun c() {
        val navController = rememberNavController()
        val graph = remember(navController) { NavRouteHandler(navController, 4) }
        NavHost(navController, startDestination = "course/root") { graph(this) }
    }

    /** GridItemSpan of the given line span (the grid's full-line items). */
    @JvmStatic
    fun r(span: Int) = GridItemSpan(span)
}
