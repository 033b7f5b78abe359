/*
 * Holds one serializable lesson and derives read-only values from it: merged video IDs, a passing
 * threshold, and flat indexed vocabulary and example lists. Indices run across every block of one
 * type in content order, so they shift whenever blocks or their items are reordered, added or
 * removed.
 */
package com.calnotro.huyu.data.model

import kotlinx.serialization.Serializable
import kotlin.math.ceil

/**
 * 课程内容数据类
 */
@Serializable
data class Lesson(
    val id: String,
    val title: String,
    val subtitle: String? = null,
    val isElective: Boolean? = null,
    val isSummary: Boolean? = null,
    val isOpenCourse: Boolean? = null,
    val content: List<LessonBlock> = emptyList(),
    val quiz: List<QuizQuestion> = emptyList(),
    /**
     * 及格分数：答对多少道题可以判定课程通过。
     * - 如果未设置（null），则默认为题目总数的 60%。
     */
    val passingScore: Int? = null,
    /**
     * 绑定的视频素材 ID 列表。
     */
    val videoIds: List<String>? = null,
    /**
     * 置顶视频素材 ID 列表。
     * - 会和 [videoIds] 合并去重。
     */
    val pinnedVideoIds: List<String>? = null,
) {
    /**
     * 获取合并去重后的全部视频素材 ID。
     */
    fun getAllVideoClipIds(): List<String> {
        val merged = mutableListOf<String>()
        // First occurrence wins, with videoIds before pinnedVideoIds, so [a,b] plus [b,c] gives
        // [a,b,c].
        val seen = LinkedHashSet<String>()
        (videoIds.orEmpty() + pinnedVideoIds.orEmpty()).forEach { id ->
            if (seen.add(id)) merged.add(id)
        }
        return merged
    }

    /**
     * 获取所有例句项，按照它们在 content 中出现的顺序排列，并分配全局索引。
     * 索引从 0 开始，跨越整个课程内容。
     */
    fun getExampleItemsInContentOrder(): List<Pair<Int, ExampleSentenceItem>> {
        val result = mutableListOf<Pair<Int, ExampleSentenceItem>>()
        // One counter spans all EXAMPLE blocks, so blocks of 2 and 3 items get indices 0 to 4, and
        // null exampleItems add nothing.
        var currentIndex = 0

        content.forEach { block ->
            if (block.type == LessonBlockType.EXAMPLE) {
                block.exampleItems.orEmpty().forEach { item ->
                    result.add(currentIndex to item)
                    currentIndex++
                }
            }
        }

        return result
    }

    /**
     * 计算实际生效的及格分数。
     * - 明确设置则用设定值；否则用 60% 题目数（向上取整）。
     */
    fun getRequiredScore(): Int {
        // Seven questions give ceil(4.2) = 5, and an empty quiz gives 0. A set passingScore is
        // returned without checking it against quiz size.
        return passingScore ?: ceil(quiz.size * 0.6).toInt()
    }

    /**
     * 获取所有词汇项，按照它们在 content 中出现的顺序排列，并分配全局索引。
     * 索引从 0 开始，跨越整个课程内容。
     */
    fun getVocabItemsInContentOrder(): List<Pair<Int, VocabItem>> {
        val result = mutableListOf<Pair<Int, VocabItem>>()
        var currentIndex = 0

        content.forEach { block ->
            if (block.type == LessonBlockType.VOCAB) {
                // Only VOCAB blocks advance the index.
                block.items.orEmpty().forEach { item ->
                    result.add(currentIndex to item)
                    currentIndex++
                }
            }
        }

        return result
    }
}
