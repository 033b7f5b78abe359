package X0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.actions.NavRouteHandler

object z_2 {
    /** The translation tab: the translations, a conversation's thread, a translation's detail (NavRouteHandler kind 8). */
    @JvmStatic
    @Composable
    fun b() {
        val navController = rememberNavController()
        val graph = remember(navController) { NavRouteHandler(navController, 8) }
        NavHost(navController, startDestination = "chat/list") { graph(this) }
    }
}
