package app.store

/**
 * Favourite video entry by id; toString prints it as Video(id=…).
 */
data class VideoFav(val id: String) : FavoriteItem {
    override fun toString(): String = "Video(id=$id)"
}
