package app.favorite

/** What the lesson screen's favourite button points at. */
sealed class FavoriteTarget {
    data object Lesson : FavoriteTarget()
    data class Vocab(val index: Int, val lessonId: String) : FavoriteTarget()
    data class Example(val index: Int, val lessonId: String) : FavoriteTarget()
    data class Conversation(val lessonId: String) : FavoriteTarget()
    data class Video(val videoId: String) : FavoriteTarget()
}
