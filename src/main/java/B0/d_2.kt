package B0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CreateNewFolder
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.actions.NavRouteHandler

object d_2 {
    /** The course navigation icon. */
    @JvmStatic fun G() = Icons.Filled.Menu

    /** The new folder icon. */
    @JvmStatic fun z() = Icons.Filled.CreateNewFolder

    /** The empty dialogue's icon (the dialogue icon of dialogicons). */
    @JvmStatic fun x() = dialogicons.DialogueIcon

    /** The vocabulary tab: the word list, and the detail of a word or example opened from it (NavRouteHandler kind 6). */
    @JvmStatic
    @Composable
    fun f() {
        val navController = rememberNavController()
        val graph = remember(navController) { NavRouteHandler(navController, 6) }
        NavHost(navController, startDestination = "vocab/root") { graph(this) }
    }
}
