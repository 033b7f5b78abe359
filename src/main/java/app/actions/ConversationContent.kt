package app.actions

/**
 * Favorite pointing at a conversation. lessonId may be null.
 */
data class ConversationContent(
    override val favoriteKey: String,
    val lessonId: String?
) : FavoriteContent
