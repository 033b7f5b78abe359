// Renamed library name: foundation's PagerState, with currentPage as j() and animateScrollToPage as g().
package app.pager

import androidx.compose.foundation.pager.PagerState

typealias PagerConfig = PagerState

fun PagerState.j() = currentPage
suspend fun PagerState.g(page: Int) = animateScrollToPage(page)
