/*
 * Submits feedback when invoked as a suspend function: the trimmed text, the holder's context, the
 * lesson id and an optional item go into a JSON object that is POSTed with a 30-second timeout.
 */
package com.calnotro.huyu.data.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Coroutine capturing the collected field values and the feedback context,
 * sends the feedback POST request and handles HTTP errors.
 */
class SubmitFeedbackBlock(
    private val content: String,
    private val holder: FeedbackContext,
    private val lessonId: String,
    private val item: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = submit()

    suspend fun submit() {
        val text = content.trim()
        if (text.isEmpty()) throw NetworkException("反馈内容不能为空")

        val body = buildJsonObject {
            put("content", text)
            put("context", holder.context)
            put("lesson_id", lessonId)
            // Item is left out of the body when it is null or empty.
            if (!item.isNullOrEmpty()) put("item", item)
        }.toString()

        val (code, resp) = HttpPostClient.post(FeedbackService.url, body, 30_000)
        // Only 200 succeeds; even a 204 throws, carrying the code and response body.
        if (code != 200) {
            throw NetworkException("提交失败（$code）：$resp")
        }
    }
}
