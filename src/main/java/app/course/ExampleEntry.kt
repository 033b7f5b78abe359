/*
 * Wraps one example sentence as a list row whose key joins lesson id and item index, e.g.
 * example-L1-2.
 */
package app.course

import com.calnotro.huyu.data.model.ExampleSentenceItem

data class ExampleEntry(
    val lessonID: String?,
    val itemIndex: Int,
    val item: ExampleSentenceItem,
) : ListRow {
    override val key: String
        get() = "example-$lessonID-$itemIndex"
}
