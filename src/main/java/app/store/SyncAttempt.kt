/*
 * Performs one upload of ProgressSync's payload, skips it when nothing has changed, and records
 * the sync code the server returns. run guards against overlapping attempts with the shared
 * syncing flag. attempt builds the request and posts it, and on success it writes the code, hash
 * and time to prefs before mirroring them into Compose state on the main thread.
 */
package app.store

import kotlinx.coroutines.CoroutineScope

import com.calnotro.huyu.data.network.HttpPostClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class SyncAttempt(
    private val sync: ProgressSync,
    private val force: Boolean
) : suspend (CoroutineScope) -> Boolean {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()


    private suspend fun attempt(): Boolean {
        val payload = sync.buildPayload()
        // Only the payload is hashed, not the envelope, so the changing exportedAt time does not
        // defeat the comparison.
        val hash = sync.sha256(payload.toString())
        val prefs = sync.prefs

        // Nothing changed since the last upload
        if (
            !force &&
            sync.syncCode.value != null &&
            hash == prefs.getString("last_hash", null)
        ) {
            // Counts as success without any network call.
            return true
        }

        val envelope = JsonObject(
            mapOf(
                "formatVersion" to JsonPrimitive(1),
                "exportedAt" to JsonPrimitive(System.currentTimeMillis()),
                "data" to payload
            )
        ).toString()

        val body = JsonObject(
            buildMap {
                // Without a stored code, the field is omitted and the server's response supplies
                // one.
                sync.syncCode.value?.let { code ->
                    put("syncCode", JsonPrimitive(code))
                }

                put("payload", JsonPrimitive(envelope))
                put("appVersionCode", JsonPrimitive(4))
            }
        ).toString()

        val (code, responseBody) = HttpPostClient.post(
            url = ProgressSync.UPLOAD_URL,
            jsonBody = body,
            timeoutMs = 30_000
        )

        // Returns false without touching prefs or state, and exceptions from post or parsing
        // propagate to the caller.
        if (code != 200) {
            return false
        }

        val syncCode = Json.parseToJsonElement(responseBody)
            .jsonObject["syncCode"] ?: return false

        val normalizedCode = syncCode.jsonPrimitive.contentOrNull ?: return false

        prefs.edit()
            .putString("sync_code", normalizedCode)
            .putString("last_hash", hash)
            .putLong("last_synced_at", System.currentTimeMillis())
            .apply()

        withContext(Dispatchers.Main) {
            sync.syncCode.value = normalizedCode
            // Read back from prefs, which apply updates in memory at once.
            sync.lastSyncedAt.value = prefs.getLong("last_synced_at", 0L)
        }

        return true
    }

    suspend fun run(): Boolean {
        // A second call while one is running returns false immediately.
        if (sync.syncing.value) return false

        return try {
            withContext(Dispatchers.Main) {
                sync.syncing.value = true
            }

            attempt()
        } finally {
            withContext(Dispatchers.Main) {
                sync.syncing.value = false
            }
        }
    }
}
