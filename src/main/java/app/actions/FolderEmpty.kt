/*
 * List item for a folder, keyed by its id: folderId "a" gives key "folder-empty-a".
 */
package app.actions

// 文件夹空占位
data class FolderEmpty(val folderId: String) : ListItem {
    override val key: String get() = "folder-empty-$folderId"
}
