/*
 * Marks a lesson as viewed in its class. It refreshes the roadmap timestamp when the class already
 * has a last-accessed lesson, may make this lesson the last-accessed one, and saves once if
 * anything changed.
 */
package app.course.ui2

import com.calnotro.huyu.data.model.Lesson
import app.store.CourseStore

internal suspend fun MarkLessonViewedEffect(viewModel: CourseStore, lesson: Lesson) {
    // A lesson outside any class leaves all state unchanged.
    val cid = viewModel.findClassIdForLesson(lesson.id) ?: return
    val now = System.currentTimeMillis()
    var shouldSave = false
    var hasAttemptedActivity = viewModel.lastAccessedByClass[cid] != null
    if (hasAttemptedActivity) {
        viewModel.roadmapMarkersByClass = viewModel.roadmapMarkersByClass + (cid to now); shouldSave = true
    }
    val reqIds = viewModel.getRequiredLessonIds(cid)
    if (reqIds.isNotEmpty()) {
        // A completed lesson only takes the marker once every required lesson of the class is completed
        val canMark = !viewModel.isLessonCompleted(lesson.id) || reqIds.all { viewModel.isLessonCompleted(it) }
        // Skips the rewrite when this lesson is already the last-accessed one.
        if (canMark && viewModel.lastAccessedByClass[cid] != lesson.id) {
            viewModel.lastAccessedByClass = viewModel.lastAccessedByClass + (cid to lesson.id)
            viewModel.roadmapMarkersByClass = viewModel.roadmapMarkersByClass + (cid to now)
            shouldSave = true
        }
    }
    if (shouldSave) { viewModel.saveProgress() }
}
