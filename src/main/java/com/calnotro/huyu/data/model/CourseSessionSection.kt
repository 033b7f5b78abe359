/*
 * Serializable session section that refers to its lessons by ID only.
 */
package com.calnotro.huyu.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CourseSessionSection (
    val id: String,
    val title: String,
    val lessonIds: List<String>
)
