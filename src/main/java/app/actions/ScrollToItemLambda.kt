/*
 * Suspend action that jumps a lazy list, without animation, to the item index fixed at
 * construction.
 */
package app.actions

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ScrollToItemLambda(
    private val listState: LazyListState,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        listState.scrollToItem(index)
    }
}
