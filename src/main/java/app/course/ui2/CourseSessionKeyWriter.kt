/*
 * Hands the cache and the key course-session-<section id> to awaitMapEntry.
 */
package app.course.ui2

import com.calnotro.huyu.data.model.CourseSessionSection

class CourseSessionKeyWriter(
    private val cache: Map<String, Any?>,
    private val section: CourseSessionSection,
) {
    suspend fun write() {
        awaitMapEntry(cache, "course-session-${section.id}")
    }
}
