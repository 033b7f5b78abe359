/*
 * List row for one vocab item, keyed by lesson id and item index, e.g. vocab-L1-0.
 */
package app.course

import com.calnotro.huyu.data.model.VocabItem

data class VocabEntry(
    val lessonID: String?,
    val itemIndex: Int,
    val item: VocabItem,
) : ListRow {
    override val key: String
        get() = "vocab-$lessonID-$itemIndex"
}
