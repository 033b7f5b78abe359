/*
 * Serializable mutable record of one lesson's completion, best score, question count and update
 * time.
 */
package com.calnotro.huyu.data.model

import kotlinx.serialization.Serializable

@Serializable
data class LessonProgress(
    var completed: Boolean,
    var bestScore: Int,
    var totalQuestions: Int,
    var lastUpdated: Long = 0
) {
    companion object
}
