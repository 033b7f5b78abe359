/*
 * Picks the selected class section and writes it into selectedClassId. It clears the selection
 * when the course isn't ready or the list is empty. Otherwise it keeps a current choice that is
 * still listed, then tries the store's resume point, then the class holding the next lesson, and
 * finally the first class. Each candidate must appear in classes before it is used.
 */
package app.course

import androidx.compose.runtime.MutableState
import app.store.CourseStore
import com.calnotro.huyu.data.model.CourseClassSection

internal suspend fun CourseSelectionEffect(
    selectionStore: CourseStore,
    classes: List<CourseClassSection>,
    selectedClassId: MutableState<String?>,
) {
    if (!selectionStore.isCourseReady() || classes.isEmpty()) {
        selectedClassId.value = null
        return
    }

    val current = selectedClassId.value
    if (current != null && classes.any { it.id == current }) {
        selectedClassId.value = current
        return
    }

    // The first element of the resume point is compared against class ids.
    selectionStore.findResumePoint()?.let { resume ->
        if (classes.any { it.id == resume.first }) {
            selectedClassId.value = resume.first
            return
        }
    }

    // The next lesson id is mapped to its class by scanning every session's lessonIds in
    // courseStructure.
    selectionStore.findNextLesson()?.let { nextID ->
        val classID =
            selectionStore.courseStructure
                ?.classes
                ?.firstOrNull { section ->
                    section.sessions.any { session ->
                        session.lessonIds.contains(nextID)
                    }
                }
                ?.id
        if (classID != null && classes.any { it.id == classID }) {
            selectedClassId.value = classID
            return
        }
    }

    selectedClassId.value = classes.first().id
}
