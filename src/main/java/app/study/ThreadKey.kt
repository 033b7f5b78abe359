/*
 * A conversation target that names a whole thread by its conversation id.
 */
package app.study

data class ThreadKey(val conversationId: String) : ConversationTarget {
    override fun toString(): String = "Thread(conversationId=$conversationId)"
}
