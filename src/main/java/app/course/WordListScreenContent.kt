/*
 * Lays out the study screen, with a weighted upper area for the study cards and a lower column for
 * the review controls. The card area shows a single scrollable card or a horizontal pager,
 * depending on how many items listState holds. The next-card button uses the same size test, so it
 * appears only when there is a pager. When fallbackItem is true, the review statistics with two
 * action handlers are shown, plus a finish button once the list is non-empty. All handlers are
 * cached with remember.
 */
package app.course

import app.study.StudyItemViews
import kotlinx.coroutines.CoroutineScope
import app.common.PagerActionLambda
import app.common.StateActionLambda
import app.store.CourseStore
import app.study.ClassSessionItem
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun WordListScreenContent(
    paddingValues: PaddingValues,
    pagerState: PagerState,
    listState: MutableState<List<ClassSessionItem>>,
    wordsState: ClassSessionItem,
    fallbackItem: Boolean,
    showAchievements: ClassSessionItem,
    currentItem: WordListState,
    callbacks: CourseStore,
    repository: CoroutineScope,
    onAction: MutableState<ProgressStats>,
    statsState: MutableState<AchievementStats>,
    achievementsState: MutableState<Unit>
) {
    Column(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
        Box(modifier = Modifier.weight(1f).fillMaxSize()) {
            // - Single item (or empty list): no horizontal pager scrolling.
            // - Multiple items: scroll/turn pages with the pager.
            val items = listState.value
            if (items.size <= 1) {
                Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                    // With an empty list, firstOrNull yields null and wordsState is shown instead.
                    val single = listState.value.firstOrNull() ?: wordsState
                    StudyItemViews.StudyCard(single, true)
                }
            } else {
                // The page count comes from pagerState, not from the list, so it must match
                // listState.value.size for the index below to stay in range.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize()
                ) { page ->
                    val item = listState.value[page]
                    // Only the pager's current page passes true as the second argument.
                    StudyItemViews.StudyCard(item, pagerState.currentPage == page)
                }
            }
        }

        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 12.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            if (fallbackItem) {
                val stats = onAction.value
                val currentCondition = statsState.value
                // Both handlers get the same constructor arguments and differ only in the trailing
                // 0 or 1. The remember keys leave out onAction and statsState, so the handlers are
                // rebuilt only when one of the other inputs changes.
                val onFirstAction = remember(showAchievements, currentItem, callbacks, listState, repository, pagerState) {
                    SessionActionLambda(
                        onAction, statsState, showAchievements, currentItem, callbacks, repository, listState,
                        pagerState, 0
                    )
                }
                val onSecondAction = remember(showAchievements, currentItem, callbacks, listState, repository, pagerState) {
                    SessionActionLambda(
                        onAction, statsState, showAchievements, currentItem, callbacks, repository, listState,
                        pagerState, 1
                    )
                }
                StudyItemViews.ReviewStats(stats, currentCondition, onFirstAction, onSecondAction)
            }

            if (listState.value.size > 1) {
                val onPagerAction = remember(repository, pagerState) {
                    PagerActionLambda(repository, 21, pagerState)
                }
                StudyItemViews.NextCardButton(onPagerAction)
            }

            if (fallbackItem && listState.value.isNotEmpty()) {
                // remember without keys builds this handler once and keeps it as long as this call
                // stays in the composition.
                val onStateAction = remember { StateActionLambda(achievementsState, 13) }
                StudyItemViews.FinishReviewButton(onStateAction)
            }
        }
    }
}
