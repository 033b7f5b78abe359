/*
 * Lesson reads items only for VOCAB blocks and exampleItems only for EXAMPLE blocks. Serialization
 * uses LessonBlockSerializer instead of the generated serializer.
 */
package com.calnotro.huyu.data.model

import kotlinx.serialization.Serializable
import app.study.LessonBlockSerializer

@Serializable(with = LessonBlockSerializer::class)
data class LessonBlock(
    val type: LessonBlockType,
    val body: String? = null,
    val items: List<VocabItem>? = null,
    val exampleItems: List<ExampleSentenceItem>? = null,
    val conversationItems: List<ConversationLineItem>? = null,
)
