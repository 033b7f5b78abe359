/*
 * Serializable course index that holds its lesson entries as plain strings.
 */
package com.calnotro.huyu.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CourseIndex(val lessons: List<String>)
