package app.actions

/**
 * Favorite for one vocabulary entry in a lesson, located by itemIndex.
 */
data class VocabContent(
    override val favoriteKey: String,
    val lessonId: String,
    val itemIndex: Int
) : FavoriteContent
