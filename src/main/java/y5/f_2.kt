package y5

import androidx.compose.runtime.Composable
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.actions.ItemKind
import app.course.ui2.ConversationScreen
import app.course.ui2.LessonScreen
import app.detail.DetailScreens
import app.locals.LocalCourseStore
import app.message.LessonMapper
import app.overview.OverviewScreens

object f_2 {
    /** The favourites tab: the favourites list, and the lesson, dialogue, video or item opened from it. */
    @JvmStatic
    @Composable
    fun e() {
        val navController = rememberNavController()
        val back: () -> Unit = { navController.popBackStack() }
        NavHost(navController, startDestination = "favorites/list") {
            composable("favorites/list") {
                OverviewScreens.OverviewScreen(
                    onOpenLesson = { navController.navigate("favorites/lesson/$it") },
                    onOpenConversation = { navController.navigate("favorites/conversation/$it") },
                    onOpenVideo = { navController.navigate("favorites/video/$it") },
                    onOpenTranslation = { conversationId, messageId -> navController.navigate("favorites/translation/$conversationId/$messageId") },
                    onOpenItem = { kind, lessonId, itemIndex, folderId ->
                        navController.navigate("favorites/item/${(kind as ItemKind).key}/$lessonId/$itemIndex/$folderId")
                    },
                )
            }
            composable("favorites/lesson/{lessonId}") { entry ->
                val lesson = LocalCourseStore.current.getLesson(entry.arguments?.getString("lessonId").orEmpty())
                if (lesson != null) LessonScreen(lesson, onDismiss = back) else DetailScreens.NotFoundScreen("课程未找到", back)
            }
            composable("favorites/conversation/{lessonId}") { entry ->
                val lesson = LocalCourseStore.current.getLesson(entry.arguments?.getString("lessonId").orEmpty())
                if (lesson != null) ConversationScreen(lesson, onDismiss = back) else DetailScreens.NotFoundScreen("对话未找到", back)
            }
            composable("favorites/video/{videoId}") { entry ->
                DetailScreens.VideoScreen(entry.arguments?.getString("videoId").orEmpty(), back)
            }
            composable("favorites/translation/{conversationId}/{messageId}") { entry ->
                val args = entry.arguments
                LessonMapper.MessageScreen(args?.getString("conversationId").orEmpty(), args?.getString("messageId").orEmpty(), back)
            }
            composable(
                "favorites/item/{kind}/{lessonId}/{itemIndex}/{folderId}",
                listOf(navArgument("itemIndex") { type = NavType.IntType }),
            ) { entry ->
                val args = entry.arguments
                // An unknown kind falls back to a word; "_flat_" marks an item outside any folder.
                val kind = ItemKind.entries.firstOrNull { it.key == args?.getString("kind") } ?: ItemKind.VOCAB
                DetailScreens.ItemDetailScreen(
                    kind, args?.getString("lessonId").orEmpty(), args?.getInt("itemIndex") ?: 0,
                    args?.getString("folderId")?.takeIf { it != "_flat_" }, back,
                )
            }
        }
    }
}
