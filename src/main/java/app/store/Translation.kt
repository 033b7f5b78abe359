package app.store

/**
 * Favourite translation entry, identified by a conversation id and a message id.
 */
data class Translation(
    val conversationId: String,
    val messageId: String
) : FavoriteItem
