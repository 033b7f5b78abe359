package app.course

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import app.store.CourseStore
import app.study.ClassSessionItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** How far a word review has gone: the cards rated so far. */
data class ProgressStats(val reviewed: Int = 0)

/** What a word review has earned: the cards marked known. */
data class AchievementStats(val known: Int = 0)

/**
 * A button of the word review's stats panel (WordListScreenContent): kind 0 marks the card shown
 * known, kind 1 puts it back at the end of the list to see again. Both count it and turn the
 * pager to the next card. The word list and store the screen passes are not read here.
 */
class SessionActionLambda(
    private val progress: MutableState<ProgressStats>,
    private val achievements: MutableState<AchievementStats>,
    private val fallbackItem: ClassSessionItem,
    wordList: WordListState,
    courseStore: CourseStore,
    private val scope: CoroutineScope,
    private val items: MutableState<List<ClassSessionItem>>,
    private val pagerState: PagerState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        progress.value = progress.value.copy(reviewed = progress.value.reviewed + 1)
        if (kind == 0) {
            achievements.value = achievements.value.copy(known = achievements.value.known + 1)
        } else {
            // An empty list stands for the screen's lone fallback card.
            val card = items.value.getOrNull(pagerState.currentPage) ?: fallbackItem
            items.value = items.value + card
        }
        scope.launch { nextPage(pagerState) }
    }
}
