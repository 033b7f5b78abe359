/*
 * Hands the cache and the key course-class-<section id> to awaitMapEntry.
 */
package app.course.ui2

import com.calnotro.huyu.data.model.CourseClassSection

internal class CourseClassKeyWriter(
    private val cache: Map<String, Any?>,
    private val section: CourseClassSection,
) {
    suspend fun write() {
        awaitMapEntry(cache, "course-class-${section.id}")
    }
}
