package X0

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.conversations.ConversationListScreens
import app.message.LessonMapper
import app.study.ThreadKey
import app.study.TranslationDetail
import app.ui.chat.ConversationScreen
import lesson.navigateTo

object z_2 {
    /** The translation tab: the translations, a conversation's thread, a translation's detail. */
    @JvmStatic
    @Composable
    fun b() {
        val navController = rememberNavController()
        val back: () -> Unit = { navController.popBackStack() }
        NavHost(navController, startDestination = "chat/list") {
            composable("chat/list") {
                ConversationListScreens.ConversationListScreen(
                    onOpenConversation = { navigateTo(navController, ThreadKey(it)) },
                    onOpenDetail = { navigateTo(navController, TranslationDetail(it.conversationId, it.messageId)) },
                )
            }
            composable("chat/thread/{conversationId}") { entry ->
                ConversationScreen(entry.arguments?.getString("conversationId").orEmpty(), back)
            }
            composable("chat/detail/{conversationId}/{messageId}") { entry ->
                val args = entry.arguments
                LessonMapper.MessageScreen(args?.getString("conversationId").orEmpty(), args?.getString("messageId").orEmpty(), back)
            }
        }
    }
}
