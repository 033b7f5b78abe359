package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.SheetState
import app.store.ConversationStore
import app.ui.chat.updateConversationTitle
import com.calnotro.huyu.data.network.TranslateCoroutine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.calnotro.huyu.data.model.ChatMessage
import com.calnotro.huyu.data.model.ChatRole
import com.calnotro.huyu.data.network.ChatNetworkClient
import kotlinx.coroutines.CoroutineScope

// The pieces of the translation thread (ChatScreenContent, ChatSendTask) that run as objects.

/** The thread's rows, newest first: questions on the right, answers (or their error) on the left. */
class ChatListItems(
    private val messages: List<ChatMessage>,
    private val isLoading: MutableState<Boolean>,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (isLoading.value) scope.item { Text("翻译中…", Modifier.padding(horizontal = 16.dp)) }
        scope.items(messages.size, key = { messages[it].id }) { index ->
            val message = messages[index]
            val mine = message.role == ChatRole.USER
            Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp), contentAlignment = if (mine) Alignment.CenterEnd else Alignment.CenterStart) {
                Column(
                    Modifier.background(MaterialTheme.colorScheme.surface, RoundedCornerShape(12.dp)).padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Text(message.text, style = MaterialTheme.typography.bodyLarge)
                    message.translation?.let { Text(it.displayPronunciation, style = MaterialTheme.typography.bodySmall) }
                }
            }
        }
    }
}

/** Brings the newest row into view when a message is added or a reply starts. */
class ChatListScrollEffect(
    private val listState: LazyListState,
    private val messages: MutableState<List<ChatMessage>>,
    private val isLoading: MutableState<Boolean>,
    unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = listState.scrollToItem(0)
}

/** The launch block of a send (ChatSendTask): translateMessageCoroutine. */
class SendChatMessageTask(
    private val api: ChatNetworkClient,
    private val text: String,
    private val messages: MutableState<List<ChatMessage>>,
    private val chatSession: ConversationStore,
    private val sessionId: String,
    private val isLoading: MutableState<Boolean>,
    unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        translateMessageCoroutine(api, text, messages, chatSession, sessionId, isLoading)
}

/** TranslateLaunchAction's launch block: sheetDismissCoroutine. */
class SheetDismissCoroutine(private val sheetState: SheetState, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheetDismissCoroutine(sheetState)
}

/**
 * A new translation (TranslateSubmitAction): [text] goes to the translation endpoint, and the
 * question and its answer are saved as a new conversation; the sheet then closes and
 * [onTranslated] gets the conversation's id. A failure is shown in [error] and keeps the sheet.
 */
class TranslateSubmitCoroutine(
    private val api: ChatNetworkClient,
    private val text: String,
    private val store: ConversationStore,
    private val onTranslated: (String) -> Unit,
    private val busy: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onClosed: () -> Unit,
    private val error: MutableState<String?>,
    unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            val result = withContext(Dispatchers.IO, TranslateCoroutine(text, api))
            val conversation = store.createConversation()
            val messages = listOf(
                ChatMessage(role = ChatRole.USER, text = text),
                ChatMessage(role = ChatRole.ASSISTANT, text = result.wuExpression, translation = result),
            )
            updateConversationTitle(store, conversation.id, messages)
            busy.value = false
            TranslateLaunchAction(scope, sheetState, { onClosed(); onTranslated(conversation.id) }, 0).invoke()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = e.message ?: "翻译失败"
            busy.value = false
        }
    }
}
