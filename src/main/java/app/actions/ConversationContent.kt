package app.actions

/**
 * Favorite pointing at a conversation.
 */
data class ConversationContent(
    override val favoriteKey: String,
    val lessonId: String
) : FavoriteContent
