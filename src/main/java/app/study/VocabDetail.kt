/*
 * A session item linking a vocab item to its lesson id and position.
 */
package app.study

import com.calnotro.huyu.data.model.VocabItem

data class VocabDetail(
    val item: VocabItem,
    val lessonID: String,
    val indexInLesson: Int
) : ClassSessionItem
