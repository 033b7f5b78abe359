/*
 * Draws one lazy-list row chosen by index. Header rows become section titles. Folder-empty notes
 * and content cards are drawn as members of a rounded group whose outer corners depend on
 * neighbouring header rows. Content cards get the caller's callbacks plus a selection handler
 * bound to the store. Every group member except the last gets a divider underneath.
 */
package app.actions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import favorites.EmptyFolderNote
import favorites.FavoriteContentCard
import app.course.ui.SectionTitle
import app.course.feedback.SectionDivider as GroupDivider
import app.course.feedback.roundedShape as groupedItemShape
import app.store.FavoritesStore

class ContentRowsLambda(
    private val rows: List<ListItem>,
    private val items: List<ListItem>,
    private val onItemClick: (FavoriteContent) -> Unit,
    private val onItemLongClick: (FavoriteContent) -> Unit,
    private val onItemAction: (FavoriteContent) -> Unit,
    private val onFolderClick: (FavoriteContent, String?) -> Unit,
    private val onAction: (Any?, Any?, Any?, Any?) -> Unit,
    private val state: FavoritesStore,
    private val expandedState: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean>,
    private val scrollState: MutableState<String>,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The row comes from rows, but the group bounds below are judged from neighbours in items
        // at the same index, so the two lists must line up index for index.
        when (val item = rows[index]) {
            is SectionHeader -> {
                SectionTitle(item.title)
            }

            is FolderHeader -> {
                SectionTitle(item.title)
            }

            is FolderEmpty, is ContentRow -> {
                // A group starts or ends at the list bounds or next to a header row.
                val isFirstInGroup =
                    index == 0 ||
                        items[index - 1] is SectionHeader ||
                        items[index - 1] is FolderHeader
                // Example: for items [SectionHeader, ContentRow, ContentRow, FolderHeader,
                // FolderEmpty], index 1 is first but not last, index 2 is last because index 3 is
                // a header, and index 4 is both first and last.
                val isLastInGroup =
                    index == items.lastIndex ||
                        items[index + 1] is SectionHeader ||
                        items[index + 1] is FolderHeader

                // The note and the card share this modifier, so both get the same 16dp inset and
                // the corner rounding chosen from the first and last flags.
                val rowModifier = Modifier
                    .padding(horizontal = 16.dp)
                    .clip(groupedItemShape(isFirstInGroup, isLastInGroup))

                Column {
                    if (item is FolderEmpty) {
                        EmptyFolderNote(rowModifier)
                    } else if (item is ContentRow) {
                        // Keyed only on state, so the handler is rebuilt when the store instance
                        // changes and otherwise keeps the scroll, expanded and loading holders it
                        // captured first.
                        val onStoreAction = remember(state) {
                            SelectionHandler(state, scrollState, expandedState, loadingState)
                        }
                        FavoriteContentCard(
                            item.content,
                            item.folderId,
                            onItemClick,
                            onItemLongClick,
                            onItemAction,
                            onFolderClick,
                            onAction,
                            onStoreAction,
                            rowModifier,
                        )
                    }
                    // The divider only separates members inside a group, so a single-member group
                    // or the last member of a group gets none.
                    if (!isLastInGroup) {
                        Box(
                            modifier = Modifier.padding(horizontal = 16.dp),
                        ) {
                            GroupDivider(0f)
                        }
                    }
                }
            }
        }
    }
}
