/*
 * Renders the chat screen as a column: an avatar card at the top, a message area that takes the
 * remaining height, and an input bar at the bottom. The message list, loading flag and input text
 * are MutableState objects, and the same objects go into ChatSendTask, so the reads here recompose
 * the screen when the send action changes them. The message area shows a placeholder only while
 * there are no messages and nothing is loading. Otherwise it shows a LazyColumn of the messages,
 * reordered so the newest exchange comes first.
 */
package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.calnotro.huyu.data.model.ChatMessage
import com.calnotro.huyu.data.model.ChatRole
import com.calnotro.huyu.data.network.ChatNetworkClient
import app.actions.StateSetterLambda
import app.backup.ChatSendTask
import app.course.feedback.labelColor
import app.store.ConversationStore
import app.ui.chat.drawAvatarCard
import app.ui.chat.drawChatBubble
import app.ui.chat.drawEmptyTranslation
import app.ui.chat.unboxFlag
import kotlinx.coroutines.CoroutineScope

internal class ChatScreenContent(
    private val messages: MutableState<List<ChatMessage>>,
    private val isLoading: MutableState<Boolean>,
    private val inputText: MutableState<String>,
    private val api: ChatNetworkClient,
    private val sessionId: String,
    private val focusManager: FocusManager,
    private val chatSession: ConversationStore,
    private val onTranslate: CoroutineScope,
) {

    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Keyed on the collaborators, so the same ChatSendTask is reused across recompositions and
        // rebuilt only when one of them is replaced.
        val sendAction = remember(focusManager, messages, chatSession, api, sessionId, onTranslate) {
            ChatSendTask(inputText, isLoading, messages, api, sessionId, focusManager, chatSession, onTranslate)
        }
        // Created once and given to the input bar as its change callback.
        val onInputChange = remember { StateSetterLambda(inputText, 4) }
        Column(modifier = Modifier.padding(padding).imePadding().fillMaxSize()) {
            drawAvatarCard(null)
            // weight(1f) gives this box all the height left between the avatar card and the input
            // bar.
            Box(
                modifier = Modifier.weight(1f).fillMaxWidth().background(labelColor(), RectangleShape),
                contentAlignment = Alignment.TopStart,
            ) {
                when {
                    // When a first request is pending, the list shows instead of the placeholder,
                    // because the loading flag makes this branch false.
                    messages.value.isEmpty() && !unboxFlag(isLoading) -> {
                        drawEmptyTranslation(Modifier.fillMaxSize())
                    }
                    else -> {
                        val listState = rememberLazyListState()
                        // 倒序展示；助手回复与其前一条用户消息成对放置，保持先问后答。
                        val displayMessages = remember(messages.value) {
                            val source = messages.value
                            val ordered = ArrayList<ChatMessage>()
                            // Walks from the last message back to the first. For example, [U1, A1,
                            // U2, A2] becomes [U2, A2, U1, A1], and [A0, U1, A1] becomes [U1, A1,
                            // A0], where the unpaired A0 is added on its own.
                            var index = source.size - 1
                            while (index >= 0) {
                                val message = source[index]
                                // The index > 0 check keeps source[index - 1] in range when the
                                // first message is an assistant reply; an assistant message that
                                // follows another assistant message is not paired.
                                if (message.role == ChatRole.ASSISTANT && index > 0 &&
                                    source[index - 1].role == ChatRole.USER
                                ) {
                                    ordered.add(source[index - 1])
                                    ordered.add(message)
                                    // Both messages of the pair are consumed, so the loop moves
                                    // past the user message it has already added.
                                    index -= 2
                                    continue
                                }
                                ordered.add(message)
                                index--
                            }
                            ordered
                        }
                        // Restarts ChatListScrollEffect whenever the message count or the loading
                        // flag changes, so a new message or the end of a request runs it again.
                        LaunchedEffect(
                            messages.value.size,
                            unboxFlag(isLoading),
                            ChatListScrollEffect(listState, messages, isLoading, null),
                        )
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            state = listState,
                            contentPadding = PaddingValues(vertical = 16.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            content = ChatListItems(displayMessages, isLoading, 0),
                        )
                    }
                }
            }
            val inputVal = inputText.value
            drawChatBubble(inputVal, onInputChange, sendAction, unboxFlag(isLoading), null)
        }
    }
}
