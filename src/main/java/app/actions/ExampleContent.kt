package app.actions

/**
 * Favorite for one example in a lesson, located by itemIndex.
 */
data class ExampleContent(
    override val favoriteKey: String,
    val lessonId: String,
    val itemIndex: Int
) : FavoriteContent
