/*
 * A favorite context that points at an item by lesson id and its index within that lesson.
 */
package app.study

data class ExampleLocator(
    val lessonId: String,
    val itemIndex: Int,
) : FavoriteContext {
    override fun toString(): String = "Example(lessonId=$lessonId, itemIndex=$itemIndex)"
}
