/*
 * Marks a quick-jump target as selected and looks for the first list item whose key equals its id.
 * When one is found, it launches a scroll to that item's index in the given scope. The jumping
 * flag is cleared in every case, without waiting for the scroll.
 */
package app.actions

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class JumpToItemHandler(
    val selectedKey: MutableState<String?>,
    val items: List<ListItem>,
    val scope: CoroutineScope,
    val listState: LazyListState,
    val isJumping: MutableState<Boolean>
) : Function1<FavoriteQuickJump, Unit> {
    override fun invoke(p1: FavoriteQuickJump) {
        val target = p1.id
        selectedKey.value = target
        val index = items.indexOfFirst { it.key == target }
        if (index >= 0) {
            scope.launch(block = ScrollToItemLambda(listState, index))
        }
        isJumping.value = false
    }
}
