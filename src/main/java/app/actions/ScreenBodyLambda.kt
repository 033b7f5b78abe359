/*
 * Lays out the favorites screen inside the scaffold padding. If the store holds no favorite keys,
 * it shows the empty state. Otherwise it shows the lazy list, then a tap-catching overlay while
 * the quick-jump flag is on, then the quick-jump bar on the right edge. One flag, snackbarVisible,
 * drives the overlay, the bar's expanded state and both toggle actions, and it is also handed to
 * the jump handler.
 */
package app.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import favorites.FavoritesEmptyState
import favorites.QuickJumpBar
import app.store.FavoritesStore
import kotlinx.coroutines.CoroutineScope

class ScreenBodyLambda(
    private val state: FavoritesStore,
    private val listState: LazyListState,
    private val items: List<ListItem>,
    private val onClick: (FavoriteContent) -> Unit,
    private val onLongClick: (FavoriteContent) -> Unit,
    private val onSelect: (FavoriteContent) -> Unit,
    private val onFolderClick: (FavoriteContent, String?) -> Unit,
    private val onAction: (Any?, Any?, Any?, Any?) -> Unit,
    private val sections: List<FavoriteQuickJump>,
    private val scope: CoroutineScope,
    private val expandedState: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean>,
    private val scrollState: MutableState<String>,
    private val snackbarVisible: MutableState<Boolean>,
    private val searchQuery: MutableState<String?>,
) {

    @Composable
    operator fun invoke(
        padding: PaddingValues,
    ) {
        val paddingModifier = Modifier.padding(padding)
        
        val content = paddingModifier.fillMaxSize()
        
        Box(
            modifier = content,
        ) {
            // When the store has no favorite keys, the list, the overlay and the quick-jump bar
            // are all skipped.
            val isEmpty = state.getFavoriteKeys().isEmpty()
            if (isEmpty) {
                FavoritesEmptyState(Modifier.fillMaxSize())
            } else {
                val contentPadding = PaddingValues(top = 4.dp, bottom = 24.dp)
                // The builder is rebuilt only when the items, the callbacks or the store change.
                // The three MutableState holders are passed as holders, so their values are read
                // when rows draw, not here.
                val listContent = remember(
                    items,
                    onClick,
                    onLongClick,
                    onSelect,
                    onFolderClick,
                    onAction,
                    state,
                ) {
                    FavoritesListBuilder(
                        items,
                        onClick,
                        onLongClick,
                        onSelect,
                        onFolderClick,
                        onAction,
                        state,
                        expandedState,
                        loadingState,
                        scrollState,
                    )
                }
                // Children of the Box draw in order, so the overlay drawn after the list covers
                // it, and the bar drawn last stays above the overlay and still gets taps.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = contentPadding,
                    content = listContent,
                )
                // Reading the flag here makes this body recompose when it changes, adding or
                // removing the overlay.
                if (snackbarVisible.value) {
                    // Full-size overlay that catches taps outside the open quick-jump bar.
                    val interactionSource = remember { MutableInteractionSource() }
                    // Remembered without keys, so one action object on the same holder lasts for
                    // as long as this composition does.
                    val dismiss = remember { StateAction(snackbarVisible, 4) }
                    Box(
                        modifier = Modifier.fillMaxSize().clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = dismiss,
                        ),
                    )
                }
                // With no sections, no bar is drawn, but the overlay above still follows the flag.
                if (sections.isNotEmpty()) {
                    val expanded = snackbarVisible.value
                    val query = searchQuery.value
                    val onToggle = remember { StateAction(snackbarVisible, 5) }
                    // Rebuilt when the items, the scope or the list state change. The query and
                    // flag holders are passed as holders, so the handler reads their current
                    // values.
                    val onJump = remember(items, scope, listState) {
                        JumpToItemHandler(searchQuery, items, scope, listState, snackbarVisible)
                    }
                    QuickJumpBar(
                        expanded,
                        sections,
                        query,
                        onToggle,
                        onJump,
                        Modifier.align(Alignment.CenterEnd).padding(end = 6.dp),
                    )
                }
            }
        }
    }
}
