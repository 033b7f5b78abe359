package app.study

/** Where the chat graph opens: a conversation's thread, or a translation's detail. */
sealed interface ConversationTarget
