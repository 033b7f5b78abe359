package app.actions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.playback.ItemKeyLambda
import app.store.FavoritesStore

/**
 * Fills the favorites lazy list with one row per entry in items. Row callbacks and dialog flags
 * are passed on to every row.
 */
class FavoritesListBuilder(
    val items: List<ListItem>,
    val onItemClick: (ListItem) -> Unit,
    val onItemLongClick: (ListItem) -> Unit,
    val onItemMenu: (ListItem) -> Unit,
    val itemKey: Function2<Int, ListItem, Any?>,
    val itemContentType: Function4<Any?, Any?, Any?, Any?, Any?>,
    val favorites: FavoritesStore,
    val showDialog: MutableState<Boolean>,
    val showRemoveDialog: MutableState<Boolean>,
    val showError: MutableState<Boolean>
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
    val items = items
    // Count, key and content type all read the same items list, so each index stays in range. The
    // key selector is ItemSelector kind 0, which returns the item's key.
    p1.items(
        count = items.size,
        key = ItemKeyLambda(ItemSelector(kind = 0), 5, items),
        contentType = ListItemAccessor(kind = 0, items = items),
        itemContent = ContentRowsLambda(
            `$items` = items,
            items_ = items,
            onItemClick = onItemClick,
            onItemLongClick = onItemLongClick,
            onItemMenu = onItemMenu,
            itemKey = itemKey,
            itemContentType = itemContentType,
            favorites = favorites,
            showDialog = showDialog,
            showRemoveDialog = showRemoveDialog,
            showError = showError
        )
    )
}
}
