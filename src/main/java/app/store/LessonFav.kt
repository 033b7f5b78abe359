package app.store

/**
 * A favorited lesson; equality depends on the id alone.
 */
data class LessonFav(val id: String) : FavoriteItem
