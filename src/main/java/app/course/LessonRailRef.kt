/*
 * Lesson rail entry with the lesson id, a scroll anchor key and a display title.
 */
package app.course

internal data class LessonRailRef(
    val lessonID: String?,
    val anchorKey: String?,
    val title: String,
)
