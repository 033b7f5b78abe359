package com.calnotro.huyu.data.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

/** Posts a report or a course request to the feedback inbox. */
class FeedbackService {
    /**
     * [type] travels as its [context] name ("course_request"); [lessonId] and [item] say what a
     * report is about.
     */
    suspend fun submit(content: String, type: FeedbackType, context: String, lessonId: String?, item: String?) =
        withContext(Dispatchers.IO, SubmitFeedbackBlock(content, FeedbackContext(context), lessonId.orEmpty(), item))

    companion object {
        @JvmStatic
        val url: URL
            get() = serverUrl("/api/feedback")
    }
}
