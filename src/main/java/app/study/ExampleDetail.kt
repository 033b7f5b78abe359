/*
 * A session item linking an example sentence to its lesson id and position.
 */
package app.study

import com.calnotro.huyu.data.model.ExampleSentenceItem

data class ExampleDetail(
    val item: ExampleSentenceItem,
    val lessonID: String,
    val indexInLesson: Int
) : ClassSessionItem
