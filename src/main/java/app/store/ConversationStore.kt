/*
 * Holds the conversation list in Compose state, loaded once from a JSON file in filesDir and
 * rewritten in full by save() after each create or touch. Any failure to read, parse, encode or
 * write is swallowed: an unreadable file leaves the list empty, and a failed write leaves the old
 * file. The companion also offers a helper for closing a Material3 bottom sheet.
 */
package app.store

import android.content.Context
import kotlinx.coroutines.launch
import androidx.compose.runtime.mutableStateOf
import com.calnotro.huyu.data.model.Conversation
import java.io.File
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

private const val CONVERSATIONS_FILENAME = "conversations.json"

/**
 * Keeps conversations in a JSON file in filesDir, ordered newest updatedAt first.
 */
class ConversationStore(
    context: Context,
) {
    private val conversationsFile: File
    private val json: Json = Json { ignoreUnknownKeys = true }

    val conversations = mutableStateOf<List<Conversation>>(listOf())

    init {
        this.conversationsFile = File(context.applicationContext.filesDir, CONVERSATIONS_FILENAME)
        if (conversationsFile.exists()) {
            val string = runCatching { conversationsFile.readText() }.getOrNull()
            if (string != null) {
                val list = runCatching {
                    json.decodeFromString(
                        ListSerializer(Conversation.serializer()),
                        string,
                    )
                }.getOrNull()
                if (list != null) {
                    // Sorting on load restores newest-first order even if the file was written in
                    // another order.
                    this.conversations.value = list.sortedByDescending { it.updatedAt }
                }
            }
        }
    }

    fun getConversations(): List<Conversation> = conversations.value

    fun findById(id: String): Conversation? = getConversations().find { it.id == id }

    fun createConversation(): Conversation {
        val conversation = Conversation()
        // A new conversation is prepended without re-sorting, so it appears first.
        conversations.value = listOf(conversation) + getConversations()
        save()
        return conversation
    }

    /** Persists changes for an existing [Conversation] and bumps its [Conversation.updatedAt]. */
    fun touchConversation(conversation: Conversation) {
        val index = getConversations().indexOfFirst { it.id == conversation.id }
        // An id that is not in the list is ignored and nothing is saved, so a conversation must
        // exist through createConversation first.
        if (index < 0) return
        // The passed object replaces the stored entry, so the caller's edits are kept along with
        // the new timestamp.
        val updated = conversation.copy(updatedAt = System.currentTimeMillis())
        val mutable = getConversations().toMutableList()
        mutable[index] = updated
        // Re-sorting moves the touched entry to the front: with [A(300), B(200), C(100)], touching
        // C gives [C(now), A, B].
        conversations.value = mutable.sortedByDescending { it.updatedAt }
        save()
    }

    fun save() {
        val string = runCatching {
            json.encodeToString(
                ListSerializer(Conversation.serializer()),
                getConversations(),
            )
        }.getOrNull()
            ?: return
        runCatching { conversationsFile.writeText(string) }
    }

    companion object {
        /** Hides [sheetState] in [scope], then runs [onClosed] once the sheet is gone. */
        @JvmStatic
        fun closeSheet(scope: kotlinx.coroutines.CoroutineScope, sheetState: androidx.compose.material3.SheetState, onClosed: () -> Unit) {
            // invokeOnCompletion also runs when the hide is cancelled, so onClosed is called only
            // if the sheet actually ended up hidden.
            scope.launch { sheetState.hide() }.invokeOnCompletion { if (!sheetState.isVisible) onClosed() }
        }
    }
}
