package app.course

import E.G_2
import E.f
import androidx.compose.runtime.MutableState
import app.store.CourseStore

suspend fun advancePage(pagerScroller: G_2, selection: CourseStore, startPage: Int, currentId: MutableState<String?>) {
    // Advance one page only when the course is ready and an id is selected.
    val nextPage = when {
        selection.isCourseReady() && currentId.value != null -> startPage + 1
        else -> startPage
    }
    pagerScroller.f(nextPage)
}
