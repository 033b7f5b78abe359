/*
 * Runs one translation request: the call runs on Dispatchers.IO, and the reply's wuExpression
 * becomes the text of a new assistant message that also carries the full translation. Any failure
 * other than cancellation becomes an assistant message instead, so the chat still gets a reply.
 * Both paths then pass the updated list to updateConversationTitle.
 */
package app.chat.ui

import com.calnotro.huyu.data.model.ChatMessage
import com.calnotro.huyu.data.model.ChatRole
import com.calnotro.huyu.data.model.WuTranslation
import com.calnotro.huyu.data.network.ChatNetworkClient
import com.calnotro.huyu.data.network.TranslateCoroutine
import app.store.ConversationStore
import app.ui.chat.updateConversationTitle
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 请求翻译，把结果或失败信息作为助手消息追加并保存；结束时清除加载状态。 */
internal suspend fun translateMessageCoroutine(
    api: ChatNetworkClient,
    text: String,
    messages: MutableState<List<ChatMessage>>,
    chatSession: ConversationStore,
    sessionId: String,
    isLoading: MutableState<Boolean>,
) {
    try {
        val result: WuTranslation = withContext(Dispatchers.IO, TranslateCoroutine(text, api))
        messages.value = messages.value +
            ChatMessage(
                role = ChatRole.ASSISTANT,
                text = result.wuExpression,
                translation = result,
            )
        updateConversationTitle(chatSession, sessionId, messages.value)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        messages.value = messages.value +
            ChatMessage(
                role = ChatRole.ASSISTANT,
                text = e.message ?: "翻译失败",
            )
        updateConversationTitle(chatSession, sessionId, messages.value)
    } finally {
        isLoading.value = false
    }
}
