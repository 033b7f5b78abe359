/*
 * Titled section row keyed by id, recomputed per read: id "x" gives "section-x".
 */
package app.actions

// 分组表头
data class SectionHeader(val id: String, val title: String) : ListItem {
    override val key: String get() = "section-$id"
}
