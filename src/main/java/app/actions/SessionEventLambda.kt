package app.actions

import androidx.compose.runtime.MutableState
import app.course.ClassSection
import app.course.StudyEntry
import app.store.CourseStore

/** Kind 4, the only one called: a class's line in the switcher, how many of its lessons are unlocked. */
class SessionEventLambda(
    private val progress: CourseStore,
    private val items: List<StudyEntry>,
    private val currentSection: MutableState<String>,
    private val kind: Int,
) : (ClassSection) -> String {
    override fun invoke(section: ClassSection): String {
        val lessons = section.sessions.flatMap { it.lessonIds }
        return "已解锁 ${lessons.count { progress.isLessonUnlocked(it) }}/${lessons.size} 课"
    }
}
