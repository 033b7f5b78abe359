/*
 * Favourite example sentence, located by lesson id and item index within it.
 */
package app.store

data class ExampleFav(val lessonId: String, val itemIndex: Int) : FavoriteItem {
    override fun toString(): String = "Example(lessonId=$lessonId, itemIndex=$itemIndex)"
}
