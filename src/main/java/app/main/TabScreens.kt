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
    fun CourseTab() = TabNavHost(4, "course/root")

    /** The vocabulary tab: the word list, and the detail of a word or example opened from it (NavRouteHandler kind 6). */
    @JvmStatic
    @Composable
    fun VocabularyTab() = TabNavHost(6, "vocab/root")

    /** The favourites tab: the favourites list, and the lesson, dialogue, video, translation or item opened from it (NavRouteHandler kind 0). */
    @JvmStatic
    @Composable
    fun FavoritesTab() = TabNavHost(0, "favorites/list")

    /** The translation tab: the translations, a conversation's thread, a translation's detail (NavRouteHandler kind 8). */
    @JvmStatic
    @Composable
    fun TranslationTab() = TabNavHost(8, "chat/list")

    @Composable
    private fun TabNavHost(kind: Int, startDestination: String) {
        val navController = rememberNavController()
        val graph = remember(navController) { NavRouteHandler(navController, kind) }
        NavHost(navController, startDestination = startDestination) { graph(this) }
    }
}
