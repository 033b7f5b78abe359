/*
 * Composes either the lesson scaffold body (kind 0) or a detail item's top bar actions (other
 * kinds), reusing three untyped fields whose real types depend on kind. For kind 0, state is a
 * ClassSessionItem, viewModel is a SaveableStateHolder, selectedTab is a MutableState holding the
 * current tab, and scope is the scaffold PaddingValues. Otherwise state is a StudyDetail and
 * viewModel is a FavoritesStore. A wrong type makes the casts throw.
 */
package app.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import app.actions.DelegateAction
import app.components.LoadingOverlay
import app.lesson.ui.LessonPaddedRow
import app.lesson.ui.LessonUiKt
import app.study.ClassSessionItem
import app.store.FavoritesStore
import app.study.ExampleDetail
import app.study.ClassSessionItem as StudyDetail
import app.study.VocabDetail

// kind 0: scaffold body showing the selected tab, else: top bar actions for a detail item.
@Suppress("UNCHECKED_CAST")
class LessonPaddedContent(
    val state: Any?,
    val viewModel: Any?,
    val selectedTab: Any?,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                val paddingValues = scope as PaddingValues
                Box(Modifier.padding(paddingValues).fillMaxSize()) {
                    for (tab in CreateIntentRequestCompanion.entries) {
                        // Only the selected tab is composed; the loop just finds it among the
                        // entries.
                        if (tab == (selectedTab as MutableState<*>).value as CreateIntentRequestCompanion) {
                            // Keeps each tab's saved state while switching tabs.
                            (viewModel as SaveableStateHolder).SaveableStateProvider(tab.name) {
                                LessonTabContent(tab, 2)()
                            }
                        }
                    }
                    // Drawn after the tab content in the Box, so the overlay covers it until
                    // isReady turns true.
                    if (!(state as MutableState<Boolean>).value) {
                        LoadingOverlay(Modifier.fillMaxSize())
                    }
                }
            }
            else -> {
                val item = state as StudyDetail
                val favorites = viewModel as FavoritesStore
                // Favorite status is looked up by the item's index and lesson id, in the vocab or example
                // store that matches the item's type.
                val isFavorite = when (item) {
                    is VocabDetail -> favorites.isVocabFavorite(item.indexInLesson, item.lessonID)
                    is ExampleDetail -> favorites.isExampleFavorite(item.indexInLesson, item.lessonID)
                }
                // Keyed on item and favorites, so a new item gets a handler bound to it rather
                // than to the previous one.
                val onFavoriteClick = remember(item, favorites) { DelegateAction(item, 19, favorites) }
                IconButton(onClick = onFavoriteClick) {
                    LessonPaddedRow(0, item, isFavorite)()
                }
                val onActionClick = remember(selectedTab, item) { DelegateAction(selectedTab, 20, item) }
                IconButton(onClick = onActionClick, content = LessonUiKt.actionIcon)
            }
        }
    }
}
