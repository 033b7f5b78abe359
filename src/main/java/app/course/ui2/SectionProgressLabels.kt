package app.course.ui2

import app.store.CourseStore
import com.calnotro.huyu.data.model.CourseClassSection

/** The class's first lesson, or null for a class without lessons. */
fun CourseClassSection.firstLessonId(): String? = sessions.flatMap { it.lessonIds }.firstOrNull()

/** The class's progress for the class list: "已完成" once every lesson is done, else "done/total". */
fun progressLabel(store: CourseStore, section: CourseClassSection): String {
    val lessonIds = section.sessions.flatMap { it.lessonIds }
    val done = lessonIds.count { store.isLessonCompleted(it) }
    return if (lessonIds.isNotEmpty() && done == lessonIds.size) "已完成" else "$done/${lessonIds.size}"
}
