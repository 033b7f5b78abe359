package app.actions

/**
 * Favorite pointing at a whole lesson.
 */
data class LessonContent(
    override val favoriteKey: String,
    val lessonId: String
) : FavoriteContent
