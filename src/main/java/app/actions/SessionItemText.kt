package app.actions

import app.study.ClassSessionItem
import app.study.ExampleDetail
import app.study.VocabDetail

/**
 * The lesson of a word or sentence, for the third value of a feedback report (the lesson id slot
 * that FeedbackPayload and the detail screen StudyItemViews.ItemDetailScreen fill with the item's lessonID).
 */
internal fun sessionItemText(item: ClassSessionItem): String = when (item) {
    is VocabDetail -> item.lessonID
    is ExampleDetail -> item.lessonID
}
