/*
 * Wraps favorite content as a list row keyed by folder and content id.
 */
package app.actions

data class ContentRow(
    val content: FavoriteContent,
    val folderId: String?,
) : ListItem {
    override val key: String
        get() = "content-${folderId ?: "flat"}-${content.id}"
}
