package app.course

import androidx.compose.foundation.pager.PagerState

/**
 * Targets one past pagerState.currentPage, e.g. 2 becomes 3.
 */
suspend fun nextPage(pagerState: PagerState) = pagerState.animateScrollToPage(pagerState.currentPage + 1)
