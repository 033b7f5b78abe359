package lesson

import androidx.navigation.NavHostController
import app.study.ConversationTarget
import app.study.ThreadKey
import app.study.TranslationDetail

/** Opens [target] in the chat graph (chat/thread/{conversationId}, chat/detail/{conversationId}/{messageId}). */
fun navigateTo(navController: NavHostController, target: ConversationTarget) = when (target) {
    is ThreadKey -> navController.navigate("chat/thread/${target.conversationId}")
    is TranslationDetail -> navController.navigate("chat/detail/${target.conversationId}/${target.messageId}")
}
