/*
 * Reads items[p1] for every kind but always returns null; an index outside the list throws.
 */
package app.actions

class ListItemAccessor(
    val kind: Int,
    val items: List<ListItem>
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        when (kind) {
            0 -> items[p1]
            1 -> items[p1]
            2 -> items[p1]
            3 -> items[p1]
            else -> items[p1]
        }
        return null
    }
}
