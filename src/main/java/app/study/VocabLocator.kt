/*
 * A favorite context that points at a vocab item by lesson id and item index.
 */
package app.study

data class VocabLocator(
    val lessonId: String,
    val itemIndex: Int,
) : FavoriteContext {
    override fun toString(): String = "Vocab(lessonId=$lessonId, itemIndex=$itemIndex)"
}
