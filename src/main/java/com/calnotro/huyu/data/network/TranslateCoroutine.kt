/*
 * Translates input into a WuTranslation: the trimmed text is POSTed as a JSON "mandarin" field
 * with a 60-second timeout, and a non-200 reply throws with its raw body as the message.
 */
package com.calnotro.huyu.data.network

import kotlinx.coroutines.CoroutineScope

import com.calnotro.huyu.data.model.WuTranslation

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Coroutine capturing the input text and the API; executes translation
 * requests, parses JSON response, and returns WuTranslation.
 */
class TranslateCoroutine(
    private val text: String,
    private val api: ChatNetworkClient
) : suspend (CoroutineScope) -> WuTranslation {
    override suspend fun invoke(scope: CoroutineScope) = translate()

    suspend fun translate(): WuTranslation {
        val clean = text.trim()
        if (clean.isEmpty()) throw NetworkException("输入为空")

        val body = buildJsonObject {
            put("mandarin", clean)
        }.toString()

        val (code, resp) = HttpPostClient.post(ChatNetworkClient.url, body, 60_000)
        if (code != 200) {
            throw NetworkException(resp)
        }

        val result = try {
            api.json.decodeFromString(WuTranslation.serializer(), resp)
        } catch (e: Exception) {
            throw NetworkException("JSON 字段不完整: ${e.message}")
        }

        // A blank mandarin in the reply falls back to the trimmed input.
        if (result.mandarin.trim().isEmpty()) {
            result.mandarin = clean
        }

        return result
    }
}
