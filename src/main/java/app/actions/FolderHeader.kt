/*
 * Titled folder row whose key is recomputed per read: folderId "a" gives "folder-a".
 */
package app.actions

// 文件夹表头
data class FolderHeader(val folderId: String, val title: String) : ListItem {
    override val key: String get() = "folder-$folderId"
}
