package app.course.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.store.CourseStore
import com.calnotro.huyu.data.model.CourseClassSection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Jump to a class section of the list: [anchorKey] names a class, one of its sessions or a lesson
 * of it. The class is recorded in [selectedKey] and the list scrolls to its row. Nothing happens
 * when no class matches.
 */
fun scrollToItemByKey(
    sections: List<CourseClassSection>,
    scope: CoroutineScope,
    listState: LazyListState,
    store: CourseStore,
    selectedKey: MutableState<String?>,
    anchorKey: String?,
) {
    if (anchorKey == null) return
    val key = store.findClassIdForLesson(anchorKey) ?: anchorKey
    val index = sections.indexOfFirst { section -> section.id == key || section.sessions.any { it.id == key } }
    if (index < 0) return
    selectedKey.value = sections[index].id
    scope.launch { listState.animateScrollToItem(index) }
}
