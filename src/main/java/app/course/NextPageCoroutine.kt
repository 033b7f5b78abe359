package app.course

import app.pager.PagerConfig
import app.pager.g
import app.pager.j

/**
 * Targets one past pagerState.j(), e.g. 2 becomes 3.
 */
suspend fun nextPage(pagerState: PagerConfig) = pagerState.g(pagerState.j() + 1)
