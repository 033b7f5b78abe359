/*
 * Acts on the store's last LessonSelectionEvent. It finds the class section whose id matches the
 * event, sets the title from findTargetSessionId, selects that class, pauses, then hands the
 * event's target key to awaitMapEntry.
 */
package app.course.ui2

import androidx.compose.runtime.MutableState
import app.store.CourseStore
import app.store.LessonSelectionEvent
import kotlinx.coroutines.delay

internal class CourseSectionLoader(
    private val titleState: MutableState<String?>,
    private val selectedIdState: MutableState<String>,
    private val cache: Map<String, Any?>,
    private val repository: CourseStore,
) {
    suspend fun load() {
        // A null event, a missing structure or no matching class ends load early, before any state
        // is written.
        val event = repository.lastError.value as LessonSelectionEvent? ?: return
        val structure = repository.courseStructure ?: return
        val section = structure.classes?.firstOrNull { it.id == event.classId } ?: return
        titleState.value = findTargetSessionId(repository, section)
        if (event.classId != selectedIdState.value) {
            selectedIdState.value = event.classId
        }
        // The 80 ms pause always falls after both state writes and before awaitMapEntry.
        delay(80L)
        awaitMapEntry(cache, event.targetKey)
    }
}
