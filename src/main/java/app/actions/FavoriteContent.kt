package app.actions

/** A favourite as the favourites list shows it: what [favoriteKey] in FavoritesStore points at. */
sealed interface FavoriteContent {
    val favoriteKey: String
    val id: String get() = favoriteKey
}
