/*
 * Favourite entry for a conversation, identified only by its lesson id.
 */
package app.store

data class ConversationFav(val lessonId: String) : FavoriteItem
