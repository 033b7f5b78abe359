package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.actions.NavRouteHandler

/** The four tabs of the bottom bar, each with its own navigation graph from NavRouteHandler. */
object TabScreens {
    /** The course tab: the course list, its lessons and the learner's page (NavRouteHandler kind 4). */
    @JvmStatic
    @Composable
    fun CourseTab() {
        val navController = rememberNavController()
        val graph = remember(navController) { NavRouteHandler(navController, 4) }
        NavHost(navController, startDestination = "course/root") { graph(this) }
    }

    /** The vocabulary tab: the word list, and the detail of a word or example opened from it (NavRouteHandler kind 6). */
    @JvmStatic
    @Composable
    fun VocabularyTab() {
        val navController = rememberNavController()
        val graph = remember(navController) { NavRouteHandler(navController, 6) }
        NavHost(navController, startDestination = "vocab/root") { graph(this) }
    }

    /** The favourites tab: the favourites list, and the lesson, dialogue, video, translation or item opened from it (NavRouteHandler kind 0). */
    @JvmStatic
    @Composable
    fun FavoritesTab() {
        val navController = rememberNavController()
        val graph = remember(navController) { NavRouteHandler(navController, 0) }
        NavHost(navController, startDestination = "favorites/list") { graph(this) }
    }

    /** The translation tab: the translations, a conversation's thread, a translation's detail (NavRouteHandler kind 8). */
    @JvmStatic
    @Composable
    fun TranslationTab() {
        val navController = rememberNavController()
        val graph = remember(navController) { NavRouteHandler(navController, 8) }
        NavHost(navController, startDestination = "chat/list") { graph(this) }
    }
}
