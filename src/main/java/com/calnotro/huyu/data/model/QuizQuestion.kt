/*
 * Serializable quiz question holding its option texts and an integer answer.
 */
package com.calnotro.huyu.data.model

import kotlinx.serialization.Serializable

@Serializable
data class QuizQuestion(
    val question: String,
    val options: List<String>,
    val answer: Int
) {
    companion object
}
