/*
 * Serializable class section that lists its sessions; subtitle and color default to null when
 * absent.
 */
package com.calnotro.huyu.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CourseClassSection(
    val id: String,
    val title: String,
    val subtitle: String? = null,
    val color: String? = null,
    val sessions: List<CourseSessionSection>,
)
