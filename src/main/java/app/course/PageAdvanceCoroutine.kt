/*
 * Jumps a lazy list, without animation, to startPage, or to one past it when the course is ready
 * and currentId is set (e.g. 4 becomes 5).
 */
package app.course

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.store.CourseStore

suspend fun advancePage(pagerScroller: LazyListState, selection: CourseStore, startPage: Int, currentId: MutableState<String?>) {
    val nextPage = when {
        selection.isCourseReady() && currentId.value != null -> startPage + 1
        else -> startPage
    }
    pagerScroller.scrollToItem(nextPage)
}
