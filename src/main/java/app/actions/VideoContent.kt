package app.actions

/**
 * Favorite pointing at a video.
 */
data class VideoContent(
    override val favoriteKey: String,
    val videoId: String
) : FavoriteContent
