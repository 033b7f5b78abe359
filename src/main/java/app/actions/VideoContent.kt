package app.actions

/**
 * Favorite pointing at a video. videoId may be null.
 */
data class VideoContent(
    override val favoriteKey: String,
    val videoId: String?
) : FavoriteContent
