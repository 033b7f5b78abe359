/*
 * Serializable course tree made of class sections, each holding sessions that list lesson IDs.
 */
package com.calnotro.huyu.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CourseStructure(
    val classes: List<CourseClassSection>
) {
    
    /**
     * 提供一个简单的获取所有课时 ID 的方法
     */
    fun getFlattenedLessonIDs(): List<String> {
        // Result follows class order, then session order; duplicate IDs are kept, and empty
        // sections add nothing.
        return classes.flatMap { classSection ->
            classSection.sessions.flatMap { it.lessonIds }
        }
    }
}
