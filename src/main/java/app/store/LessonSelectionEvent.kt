package app.store

/** A finished quiz's request to show the next lesson in the course list. */
data class LessonSelectionEvent(val seq: Long, val targetKey: String, val classId: String)
