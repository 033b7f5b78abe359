/*
 * Mirrors a fixed set of SharedPreferences stores and one conversations file to a server and back.
 * buildPayload turns every entry of each listed store into a typed cell with "t" and "v" keys, and
 * adds the file text when the file exists. applyRemote reverses that shape and replaces each store
 * it finds. The sync code, last sync time and busy flag are Compose state backed by the
 * "progress_sync" store, which SyncAttempt writes after an upload. fetchRemote only downloads, and
 * the caller applies the result through applyData.
 */
package app.store

import app.backup.backupSuspendAction
import com.calnotro.huyu.data.network.serverUrl

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import com.calnotro.huyu.data.network.HttpPostClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import java.io.File
import java.security.MessageDigest
import java.util.regex.Pattern

class ProgressSync(
    private val context: Context,
    val scope: CoroutineScope
) {
    internal val prefs: SharedPreferences =
        context.getSharedPreferences("progress_sync", Context.MODE_PRIVATE)

    /**
     * Holds null until an upload returns a code, and it is read from prefs once, at construction.
     */
    internal val syncCode = mutableStateOf(prefs.getString("sync_code", null))
    /**
     * Holds 0L until the first successful upload.
     */
    internal val lastSyncedAt = mutableStateOf(prefs.getLong("last_synced_at", 0L))
    /**
     * Is set and cleared only by SyncAttempt.run, which uses it to refuse overlapping uploads.
     */
    internal val syncing = mutableStateOf(false)

    private fun applyRemote(data: JsonObject) {
        // ── prefs ────────────────────────────────────────────────────────────
        val prefsObj = data["prefs"]?.jsonObject ?: JsonObject(emptyMap())
        for (storeName in SYNCED_STORES) {
            // A store missing from the remote data is left untouched, and is neither cleared nor
            // rewritten.
            val storeObj = prefsObj[storeName]?.jsonObject ?: continue
            val editor = context.getSharedPreferences(storeName, Context.MODE_PRIVATE).edit()
            // Clearing first makes the store match the remote exactly, so local keys absent
            // remotely are dropped.
            editor.clear()
            for ((key, cellEl) in storeObj) {
                val cellObj = cellEl.jsonObject
                // A cell without a value is skipped, and an unknown "t" tag also falls through the
                // when without writing.
                val v = cellObj["v"] ?: continue
                // The tags match the ones buildPayload writes, so a payload from this class
                // round-trips to the same types.
                when (cellObj["t"]?.jsonPrimitive?.contentOrNull) {
                    "B"  -> editor.putBoolean(key, v.jsonPrimitive.booleanOrNull ?: continue)
                    "I"  -> editor.putInt(key, v.jsonPrimitive.int)
                    "L"  -> editor.putLong(key, v.jsonPrimitive.long)
                    "F"  -> editor.putFloat(key, v.jsonPrimitive.content.toFloat())
                    "S"  -> editor.putString(key, v.jsonPrimitive.contentOrNull)
                    "SS" -> editor.putStringSet(key, v.jsonArray.map { it.jsonPrimitive.contentOrNull ?: "" }.toSet())
                }
            }
            // Writes synchronously, so the store is on disk before the file step runs.
            editor.commit()
        }

        // ── files ────────────────────────────────────────────────────────────
        val filesObj = data["files"]?.jsonObject ?: JsonObject(emptyMap())

        // The file is overwritten only when the remote data carries its text as a string, and an
        // absent entry keeps the local file.
        filesObj["conversations.json"]
            ?.jsonPrimitive
            ?.contentOrNull
            ?.let { text ->
                File(context.filesDir, "conversations.json").writeText(text)
            }
    }

    // ── Payload building ──────────────────────────────────────────────────────

    internal fun buildPayload(): JsonObject {
        val prefsObj = buildMap {
            for (storeName in SYNCED_STORES) {
                val storePrefs = context.getSharedPreferences(storeName, Context.MODE_PRIVATE)
                put(storeName, buildMap<String, JsonObject> {
                    // Sorting the keys makes the same preferences serialize to the same string,
                    // which lets SyncAttempt compare hashes to detect "no change".
                    for ((key, value) in storePrefs.all.toSortedMap()) {
                        when (value) {
                            is Boolean -> put(key, JsonObject(mapOf("t" to JsonPrimitive("B"), "v" to JsonPrimitive(value))))
                            is Int     -> put(key, JsonObject(mapOf("t" to JsonPrimitive("I"), "v" to JsonPrimitive(value))))
                            is Long    -> put(key, JsonObject(mapOf("t" to JsonPrimitive("L"), "v" to JsonPrimitive(value))))
                            is Float   -> put(key, JsonObject(mapOf("t" to JsonPrimitive("F"), "v" to JsonPrimitive(value))))
                            is String  -> put(key, JsonObject(mapOf("t" to JsonPrimitive("S"), "v" to JsonPrimitive(value))))
                            is Set<*>  -> put(key, JsonObject(mapOf("t" to JsonPrimitive("SS"), "v" to JsonArray(value.map { JsonPrimitive(it as String) }))))
                        }
                    }
                }.let { JsonObject(it) })
            }
        }

        // Without the file on disk, "files" is an empty object rather than missing.
        val filesObj = buildMap {
            val conversations = File(context.filesDir, "conversations.json")
            if (conversations.exists()) {
                put(
                    "conversations.json",
                    JsonPrimitive(conversations.readText())
                )
            }
        }

        // This two-key shape is the one applyRemote reads back.
        val full = JsonObject(mapOf(
            "prefs" to JsonObject(prefsObj),
            "files" to JsonObject(filesObj)
        ))

        // If the payload is too large, drop the files
        if (full.toString().length > MAX_PAYLOAD_CHARS) {
            // For example, prefs of 20,000 characters plus a 500,000-character file exceed
            // 480,000, so only the prefs are sent.
            return JsonObject(mapOf(
                "prefs" to (full["prefs"] ?: JsonObject(emptyMap())),
                "files" to JsonObject(emptyMap())
            ))
        }
        return full
    }

    // ── Helpers ───────────────────────────────────────────────────────────────

    internal fun sha256(input: String): String =
        MessageDigest.getInstance("SHA-256")
            .digest(input.toByteArray())
            .joinToString("") { "%02x".format(it) }

    private fun formatCode(raw: String): String {
        // Strips whitespace and hyphens, then uppercases, e.g. "abcd efgh-ij" becomes
        // "ABCDEFGHIJ".
        val clean = Pattern.compile("[\\s-]").matcher(raw).replaceAll("").uppercase()
        // Regroups in fours, giving "ABCD-EFGH-IJ", so differently typed forms of one code send
        // the same string.
        return clean.chunked(4).joinToString("-")
    }

    /** "立即备份": uploads now and reports the outcome to [onMessage]. */
    suspend fun backupNow(onMessage: (String) -> Unit) = backupSuspendAction(onMessage, this)

    /** Uploads the progress in the background, as the start of the app does. */
    fun scheduleSync() {
        scope.launch { SyncJob(this@ProgressSync, false).run() }
    }

    // Requests the stored state for a sync code
    suspend fun fetchRemote(code: String): Result<JsonObject> =
        withContext(Dispatchers.IO) {
            // Network errors, a non-200 status and unparsable JSON all end up as Result.failure
            // instead of throwing.
            runCatching {
                val body = JsonObject(mapOf("syncCode" to JsonPrimitive(formatCode(code)))).toString()
                val (status, responseBody) = HttpPostClient.post(
                    url = RESTORE_URL,
                    jsonBody = body,
                    timeoutMs = 30_000
                )
                // A failed check throws IllegalStateException with a message such as "HTTP 404",
                // which runCatching captures.
                check(status == 200) { "HTTP $status" }
                Json.parseToJsonElement(responseBody).jsonObject
            }
        }

    /**
     * applyData, hashOf and keyFor forward to the private members so that code outside the class
     * can use them.
     */
    companion object {
        // The restore job's view of the private helpers.
        fun applyData(sync: ProgressSync, data: JsonObject) = sync.applyRemote(data)
        fun hashOf(sync: ProgressSync, text: String) = sync.sha256(text)
        fun keyFor(sync: ProgressSync, code: String) = sync.formatCode(code)

        val UPLOAD_URL  = serverUrl("/api/sync/upload")
        val RESTORE_URL = serverUrl("/api/sync/restore")
        /**
         * This counts characters of the serialized JSON, not bytes.
         */
        private const val MAX_PAYLOAD_CHARS = 480_000

        /**
         * Only these stores are uploaded and restored, and any other preference file stays local.
         */
        private val SYNCED_STORES = listOf(
            "course_store",
            "achievement_store",
            "favorites_store",
            "store_manager"
        )

        /**
         * Builds the same typed-cell shape that buildPayload emits.
         */
        fun prefEntry(type: String, value: JsonPrimitive) =
            JsonObject(mapOf("t" to JsonPrimitive(type), "v" to value))
    }
}
