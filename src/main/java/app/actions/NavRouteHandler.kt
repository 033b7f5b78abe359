/*
 * Acts as a one-argument callback whose meaning depends on kind. Builder kinds cast the argument
 * to a NavGraphBuilder and add routes for the favorites, course, vocab and chat sections.
 * Navigating kinds cast it to an id, a study item or a history entry and move the shared
 * NavHostController. Most navigating kinds build a path that fits a pattern added by a builder
 * kind, for example kind 1 with kind 0's favorites/lesson/{lessonId}.
 */
package app.actions

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import chat.ChatArgumentSetup
import course.CourseDestinations
import lesson.navigateTo
import app.study.ExampleDetail as ExampleItem
import app.study.ClassSessionItem as StudyItem
import app.study.ThreadKey
import app.study.TranslationDetail
import app.study.TranslationHistoryEntry
import app.study.VocabDetail as VocabItem

/**
 * Navigation graph builders and route callbacks; [kind] selects which one this instance runs.
 */
class NavRouteHandler(
    private val navController: NavHostController,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * The cast in each branch fixes the argument type that kind accepts, and a value of any other
     * type fails there with a ClassCastException before anything is registered or navigated.
     */
    override fun invoke(content: Any?) {
        // Kinds 0, 4, 6 and 8 register routes. Kinds 1, 2, 3, 5 and 7 navigate by route string.
        // Kind 9 and every other value navigate through navigateTo with a typed key.
        when (kind) {
            0 -> {
                // Each destination content object is made once here at registration and reused for
                // every back stack entry of its route.
                val builder = content as NavGraphBuilder
                val listContent = NavDestinationContent(navController, 2)
                // The composable block receives the animated content scope as this and passes it
                // on together with the back stack entry.
                builder.composable("favorites/list") { entry -> listContent(this, entry) }
                // Each route's argument list names every placeholder in its pattern, so the back
                // stack entry carries those values to the destination content.
                val lessonArguments = listOf(navArgument("lessonId", NavArgumentSetup(1)))
                val lessonContent = NavDestinationContent(navController, 3)
                builder.composable("favorites/lesson/{lessonId}", lessonArguments) { entry ->
                    lessonContent(this, entry)
                }
                val conversationArguments = listOf(navArgument("lessonId", NavArgumentSetup(2)))
                val conversationContent = NavDestinationContent(navController, 4)
                builder.composable("favorites/conversation/{lessonId}", conversationArguments) { entry ->
                    conversationContent(this, entry)
                }
                val videoArguments = listOf(navArgument("videoId", NavArgumentSetup(3)))
                val videoContent = NavDestinationContent(navController, 5)
                builder.composable("favorites/video/{videoId}", videoArguments) { entry ->
                    videoContent(this, entry)
                }
                val translationArguments = listOf(
                    navArgument("conversationId", NavArgumentSetup(4)),
                    navArgument("messageId", NavArgumentSetup(5)),
                )
                val translationContent = NavDestinationContent(navController, 0)
                builder.composable(
                    "favorites/translation/{conversationId}/{messageId}",
                    translationArguments,
                ) { entry ->
                    translationContent(this, entry)
                }
                // The item route carries four path arguments, one more than the vocab item route
                // registered by kind 6: the folder id.
                val itemArguments = listOf(
                    navArgument("kind", NavArgumentSetup(6)),
                    navArgument("lessonId", NavArgumentSetup(7)),
                    navArgument("itemIndex", NavArgumentSetup(8)),
                    navArgument("folderId", NavArgumentSetup(0)),
                )
                val itemContent = NavDestinationContent(navController, 1)
                builder.composable(
                    "favorites/item/{kind}/{lessonId}/{itemIndex}/{folderId}",
                    itemArguments,
                ) { entry ->
                    itemContent(this, entry)
                }
            }

            // The id is appended as one path segment, for example lessonId L7 gives
            // favorites/lesson/L7, which matches the pattern registered by kind 0.
            1 -> {
                val lessonId = content as String
                navController.navigate("favorites/lesson/" + lessonId)
            }

            2 -> {
                val lessonId = content as String
                navController.navigate("favorites/conversation/" + lessonId)
            }

            3 -> {
                val videoId = content as String
                navController.navigate("favorites/video/" + videoId)
            }

            4 -> {
                val builder = content as NavGraphBuilder
                // The course section registers a root route and a lesson route, and kind 5
                // navigates to the lesson route.
                val rootContent = NavDestinationContent(navController, 6)
                builder.composable("course/root") { entry -> rootContent(this, entry) }
                val lessonArguments = listOf(navArgument("lessonId", NavArgumentSetup(11)))
                val lessonContent = NavDestinationContent(navController, 7)
                builder.composable("course/lesson/{lessonId}", lessonArguments) { entry ->
                    lessonContent(this, entry)
                }
                // This route has no arguments and uses a content block taken directly from
                // CourseDestinations rather than a NavDestinationContent.
                builder.composable("course/achievements", content = CourseDestinations.achievements)
            }

            5 -> {
                val lessonId = content as String
                navController.navigate("course/lesson/" + lessonId)
            }

            6 -> {
                val builder = content as NavGraphBuilder
                val rootContent = NavDestinationContent(navController, 8)
                builder.composable("vocab/root") { entry -> rootContent(this, entry) }
                val itemArguments = listOf(
                    navArgument("kind", NavArgumentSetup(12)),
                    navArgument("lessonId", NavArgumentSetup(13)),
                    navArgument("itemIndex", NavArgumentSetup(14)),
                )
                val itemContent = NavDestinationContent(navController, 9)
                builder.composable("vocab/item/{kind}/{lessonId}/{itemIndex}", itemArguments) { entry ->
                    itemContent(this, entry)
                }
            }

            7 -> {
                val item = content as StudyItem
                // The when has two branches and no else, so it compiles only because it covers
                // every case of the study item type. Both branches give a kind word, the lesson id
                // and the index within the lesson.
                val (itemKind, lessonId, itemIndex) = when (item) {
                    is VocabItem -> Triple("vocab", item.lessonID, item.indexInLesson)
                    is ExampleItem -> Triple("example", item.lessonID, item.indexInLesson)
                }
                // Example: a vocab item with lessonID 12 and indexInLesson 3 gives
                // vocab/item/vocab/12/3, which fits kind 6's
                // vocab/item/{kind}/{lessonId}/{itemIndex}.
                navController.navigate("vocab/item/" + itemKind + "/" + lessonId + "/" + itemIndex)
            }

            8 -> {
                val builder = content as NavGraphBuilder
                val listContent = NavDestinationContent(navController, 10)
                builder.composable("chat/list") { entry -> listContent(this, entry) }
                // Unlike the other builder kinds, the chat routes build their arguments with
                // ChatArgumentSetup.
                val threadArguments = listOf(navArgument("conversationId", ChatArgumentSetup(9)))
                val threadContent = NavDestinationContent(navController, 11)
                builder.composable("chat/thread/{conversationId}", threadArguments) { entry ->
                    threadContent(this, entry)
                }
                val detailArguments = listOf(
                    navArgument("conversationId", ChatArgumentSetup(10)),
                    navArgument("messageId", ChatArgumentSetup(11)),
                )
                val detailContent = NavDestinationContent(navController, 12)
                builder.composable("chat/detail/{conversationId}/{messageId}", detailArguments) { entry ->
                    detailContent(this, entry)
                }
            }

            // Navigation here goes through navigateTo with a ThreadKey wrapping the id, not
            // through a route string.
            9 -> {
                val id = content as String
                navigateTo(navController, ThreadKey(id))
            }

            else -> {
                // This branch catches every kind not matched above, so any such kind expects a
                // TranslationHistoryEntry and opens its conversation and message detail.
                val entry = content as TranslationHistoryEntry
                val threadDetail = TranslationDetail(entry.conversationId, entry.messageId)
                navigateTo(navController, threadDetail)
            }
        }
    }
}
