/*
 * List row for a lesson header, keyed as header: plus the lesson id, e.g. header:L1.
 */
package app.course

data class SectionHeader(
    val lessonID: String?,
    val title: String,
) : ListRow {
    override val key: String
        get() = "header:$lessonID"
}
