/*
 * Builds the translation tab. ConversationListScreen reads every conversation from the store that
 * StoreProviders supplies, turns each translated message into a history entry, and lists the
 * entries newest first, with HistoryItem drawing each row. A row swiped to the left runs its
 * delete handler once the swipe settles. The pencil in the top bar sets a flag that shows a bottom
 * sheet, and the sheet's state and network client exist only while that flag is set.
 */
package app.conversations

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions.ConversationContentLambda
import app.chat.ui.TranslateSheetContent
import app.course.LessonActions
import app.providers.StoreProviders
import app.study.TranslationHistoryEntry
import composehelpers.composableContent
import com.calnotro.huyu.data.network.ChatNetworkClient

object ConversationListScreens {
    /**
     * The translation tab: every translation saved in a conversation, newest first; a tap opens its
     * conversation ([onOpenConversation]), the detail button its translation ([onOpenDetail]), and
     * a swipe to the left deletes it with its question. "开始新翻译" opens the new translation sheet,
     * whose conversation opens once translated.
     */
    @JvmStatic
    @Composable
    fun ConversationListScreen(
        modifier: Modifier? = null,
        onOpenConversation: (String) -> Unit,
        onOpenDetail: (TranslationHistoryEntry) -> Unit,
    ) {
        // The store comes from a composition local, so the screen reads whichever store an
        // ancestor provides.
        val store = StoreProviders.localConversationStore.current
        // Messages without a translation are dropped: a conversation holding a question and its
        // answer yields one entry, the answer's. Entries from all conversations are then merged
        // and ordered by timestamp, largest first.
        val entries = store.getConversations().flatMap { conversation ->
            conversation.messages.mapNotNull { message ->
                message.translation?.let { TranslationHistoryEntry(conversation.id, message.id, it, message.timestamp) }
            }
        }.sortedByDescending { it.timestamp }
        // This flag is remembered across recompositions and stays true while the new translation
        // sheet is open.
        val showSheet = remember { mutableStateOf(false) }
        Scaffold(
            modifier ?: Modifier,
            topBar = {
                TopAppBar(title = { Text("翻译") }, actions = {
                    IconButton(onClick = { showSheet.value = true }) { Icon(Icons.Filled.Edit, contentDescription = "开始新翻译") }
                })
            },
        ) { padding ->
            if (entries.isEmpty()) {
                // With no entries, this hint is centred in the padded area, and the empty list
                // below draws nothing over it.
                Box(Modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text("还没有翻译，点右上角开始新翻译。", color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
            LazyColumn(Modifier.padding(padding).fillMaxSize()) {
                // Rows are keyed by message id, so each row's remembered handler and swipe state
                // stay with its entry when entries are added or removed.
                items(entries, key = { it.messageId }) { entry ->
                    val onDelete = remember(entry) { LessonActions(store, 6, entry) }
                    val swipe = rememberSwipeToDismissBoxState()
                    // The effect restarts whenever the swipe settles on a new value. Only a settle
                    // at EndToStart, a swipe to the left, calls the delete handler, and swipes
                    // from start to end are turned off below.
                    LaunchedEffect(swipe.currentValue) {
                        if (swipe.currentValue == SwipeToDismissBoxValue.EndToStart) onDelete()
                    }
                    // The background is ConversationContentLambda kind 0: red with the delete icon once swiped left.
                    SwipeToDismissBox(swipe, enableDismissFromStartToEnd = false,
                        backgroundContent = composableContent(remember(swipe) { ConversationContentLambda(swipe, 0, null) })) {
                        HistoryItem(entry, { onOpenConversation(entry.conversationId) }, { onOpenDetail(entry) })
                    }
                }
            }
        }
        // The sheet's state, scope, busy flag, input, error and client are remembered inside this
        // branch, so they are created fresh each time the sheet opens and dropped when it closes.
        if (showSheet.value) {
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            val scope = rememberCoroutineScope()
            val busy = remember { mutableStateOf(false) }
            val input = remember { mutableStateOf("") }
            val error = remember { mutableStateOf<String?>(null) }
            val api = remember { ChatNetworkClient() }
            // Dismissing the sheet by dragging or by tapping outside clears the flag, which
            // removes the sheet and its state.
            ModalBottomSheet(onDismissRequest = { showSheet.value = false }, sheetState = sheetState) {
                // The content is built with the close callback and onOpenConversation, then run at
                // once in the sheet's column scope.
                TranslateSheetContent(sheetState, busy, input, error, { showSheet.value = false }, api, onOpenConversation, store, scope)(this)
            }
        }
    }

    /** A translation's row: the Shanghainese and the Mandarin it came from. */
    @Composable
    fun HistoryItem(entry: TranslationHistoryEntry, onOpen: () -> Unit, onDetail: () -> Unit) {
        // A tap anywhere on the row opens the conversation, while the detail button at the end
        // handles its own clicks.
        Row(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).clickable(onClick = onOpen).padding(start = 16.dp),
            verticalAlignment = Alignment.CenterVertically) {
            // A weight of 1 gives the text column all the width the button leaves.
            Column(Modifier.weight(1f).padding(vertical = 12.dp)) {
                Text(entry.translation.wuExpression, style = MaterialTheme.typography.bodyLarge)
                Text(entry.translation.mandarin, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            androidx.compose.material3.TextButton(onClick = onDetail) { Text("详解") }
        }
    }
}
