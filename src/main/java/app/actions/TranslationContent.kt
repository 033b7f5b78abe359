/*
 * Favorite for one translated message, located by conversationId and messageId.
 */
package app.actions

data class TranslationContent(
    override val favoriteKey: String,
    val conversationId: String,
    val messageId: String
) : FavoriteContent
