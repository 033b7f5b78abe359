/*
 * Builds the favorites list inside a LazyListScope. Each call packs the click, long-click and menu
 * callbacks, the store and the three state holders into one ContentRowsLambda. It then adds
 * items.size rows, and each row's content calls that lambda with the row's index.
 */
package app.actions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.playback.ItemKeyLambda
import app.store.FavoritesStore

class FavoritesListBuilder(
    val items: List<ListItem>,
    val onItemClick: (FavoriteContent) -> Unit,
    val onItemLongClick: (FavoriteContent) -> Unit,
    val onItemMenu: (FavoriteContent) -> Unit,
    val itemKey: (FavoriteContent, String?) -> Unit,
    val itemContentType: Function4<Any?, Any?, Any?, Any?, Unit>,
    val favorites: FavoritesStore,
    val showDialog: MutableState<Boolean>,
    val showRemoveDialog: MutableState<Boolean>,
    val showError: MutableState<String>
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
    val items = items
    val rows = ContentRowsLambda(
        rows = items,
        items = items,
        onItemClick = onItemClick,
        onItemLongClick = onItemLongClick,
        onItemAction = onItemMenu,
        onFolderClick = itemKey,
        onAction = itemContentType,
        state = favorites,
        expandedState = showDialog,
        loadingState = showRemoveDialog,
        scrollState = showError
    )
    // Row keys come from ItemKeyLambda built on ItemSelector kind 0, which reads ListItem.key. The
    // contentType accessor returns null for every index.
    p1.items(
        count = items.size,
        key = ItemKeyLambda(ItemSelector(kind = 0), 5, items),
        contentType = ListItemAccessor(kind = 0, items = items),
        itemContent = { index -> rows(this, index) }
    )
}
}
