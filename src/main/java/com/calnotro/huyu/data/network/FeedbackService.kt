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
        // The system property "huyu.server" points the inbox at another server (e.g. this machine).
        @JvmStatic
        val url: URL
            get() = URL((System.getProperty("huyu.server") ?: "https://sync.example") + "/api/feedback")
    }
}
