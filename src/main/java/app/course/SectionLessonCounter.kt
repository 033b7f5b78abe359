/*
 * Computes one per-section value chosen by kind: kind 0 gives a "done/total" lesson count, kind 1
 * gives whether the first lesson is unlocked, and any other kind gives progressLabel.
 */
package app.course

import app.course.ui2.firstLessonId
import app.course.ui2.progressLabel
import app.store.CourseStore
import com.calnotro.huyu.data.model.CourseClassSection

class SectionLessonCounter(val selectionState: CourseStore, val kind: Int) : (CourseClassSection) -> Any {

    override fun invoke(section: CourseClassSection): Any = when (kind) {
        0 -> {
            // flatMap keeps duplicate ids, so each is counted. For example, sessions with 2 and 3
            // ids, 4 of them completed, give "4/5".
            val lessonIds = section.sessions.flatMap { it.lessonIds }
            val done = lessonIds.count { selectionState.isLessonCompleted(it) }
            "$done/${lessonIds.size}"
        }
        // A section without a first lesson id yields false.
        1 -> section.firstLessonId()?.let(selectionState::isLessonUnlocked) == true
        else -> progressLabel(selectionState, section)
    }
}
