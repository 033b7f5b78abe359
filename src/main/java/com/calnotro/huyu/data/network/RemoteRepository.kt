package com.calnotro.huyu.data.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

object RemoteRepository {
    
    /**
     * Unknown keys are skipped, and null or invalid values for fields with defaults fall back to
     * those defaults.
     */
    val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
        coerceInputValues = true
    }

    /** Handles the input on the IO dispatcher and returns the outcome as a [Result]. */
    suspend fun sendRequest(prompt: String): Result<JsonElement> =
        withContext(Dispatchers.IO) {
            // Malformed JSON becomes a failed Result instead of being thrown.
            runCatching { json.parseToJsonElement(prompt) }
        }
}
