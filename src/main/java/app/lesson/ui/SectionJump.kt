package app.lesson.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.course.ListRow
import app.store.CourseStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Quick jump in the lesson list: scrolls to the row whose key is [targetKey] (a lesson's row, or
 * the header row of the class that holds that lesson) and keeps its index in [scrollTarget].
 * Nothing happens without a key or a matching row.
 */
fun jumpToSection(
    rows: List<Any?>,
    scope: CoroutineScope,
    listState: LazyListState,
    store: CourseStore,
    scrollTarget: MutableState<Int?>,
    targetKey: String?,
) {
    if (targetKey == null) return
    var index = rows.indexOfFirst { (it as? ListRow)?.key == targetKey }
    if (index < 0) {
        val classId = store.findClassIdForLesson(targetKey)
        index = rows.indexOfFirst { (it as? ListRow)?.key == classId }
    }
    if (index < 0) return
    scrollTarget.value = index
    scope.launch { listState.animateScrollToItem(index) }
}
