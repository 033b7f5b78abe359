/*
 * Scrolls the pager to page student * 5 + mechanismId, e.g. 2, 3 → 13.
 */
package app.course

import androidx.compose.foundation.pager.PagerState

suspend fun SaveProgressJob(dao: PagerState, student: Int, mechanismId: Int) {
    val page = student * 5 + mechanismId
    dao.scrollToPage(page)
}
