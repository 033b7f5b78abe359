package app.store

/**
 * Favourite vocabulary item, located by lesson id and item index within it.
 */
data class VocabFav(val lessonId: String, val itemIndex: Int) : FavoriteItem {
    override fun toString(): String = "Vocab(lessonId=$lessonId, itemIndex=$itemIndex)"
}
