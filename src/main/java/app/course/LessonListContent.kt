/*
 * Renders the lesson screen body in a padded, full-size Box and picks a list from the current
 * LessonUiState. While loading, it shows session items whose results go to a WordFrequencyUpdater.
 * A flip result shows an indexed word view with a tap action, and the loaded state shows course
 * rows whose selections go to a FavoriteSelectionHandler. Each handler is remembered against its
 * inputs, so it is rebuilt only when those inputs change.
 */
package app.course

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.actions.ActionRunnable
import app.store.FavoritesStore
import app.study.ClassSessionItem
import app.study.Flashcard

@Composable
internal fun LessonListContent(
    items: List<Flashcard>,
    sections: List<ClassSessionItem>,
    lessonSource: WordListSource,
    uiState: MutableState<LessonUiState>,
    onRetry: () -> Unit,
    favoritesStore: FavoritesStore,
    paddingValues: PaddingValues,
) {
    Box(modifier = Modifier
        .padding(paddingValues)
        .fillMaxSize()) {
        // Reading uiState.value here makes this block recompose whenever the state is replaced.
        when (val state = uiState.value) {
            is LessonUiLoading -> {
                val onItemResult =
                    remember(sections, items, lessonSource, uiState) {
                        WordFrequencyUpdater(sections, items, lessonSource, uiState)
                    }
                sessionItemList(items, onItemResult)
            }
            is WordFlipResult ->
                wordIndexList(
                    index = state.index,
                    total = items.size,
                    text = state.text,
                    onTap = remember(state, onRetry, uiState) { ActionRunnable(state, onRetry, uiState, 11) },
                )
            is LessonUiLoaded ->
                lessonItemList(
                    courseRows = state.rows,
                    onAction = remember(favoritesStore, onRetry) { FavoriteSelectionHandler(favoritesStore, onRetry, 0) },
                    onRetry = onRetry,
                )
        }
    }
}
