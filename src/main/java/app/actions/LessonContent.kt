package app.actions

/**
 * Favorite pointing at a whole lesson. lessonId may be null.
 */
data class LessonContent(
    override val favoriteKey: String,
    val lessonId: String?
) : FavoriteContent
