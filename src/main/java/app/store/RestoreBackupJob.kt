/*
 * Posts the sync code to the restore endpoint. On HTTP 200 it unwraps a "payload" string that
 * holds a second JSON document and requires formatVersion 1. It then passes that document's "data"
 * object to ProgressSync.applyData and records the code, a hash and the time in the repository
 * prefs. Every failure returns Result.failure with a user-facing message instead of throwing.
 */
package app.store

import com.calnotro.huyu.data.network.HttpPostClient
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * 恢复备份作业：用同步码从服务器取回备份并写入本地。
 */
class RestoreBackupJob(
    private val repository: ProgressSync,
    private val syncCode: String
) {
    suspend fun run(): Result<Unit> {
        // The code is sent in its normal form ("abcd efgh" as "ABCD-EFGH"), as it is stored.
        val bodyJson = buildJsonObject { put("syncCode", ProgressSync.keyFor(repository, syncCode)) }.toString()

        // Any exception from the post, timeouts included, maps to the network-failure message.
        val (status, text) = try {
            HttpPostClient.post(ProgressSync.RESTORE_URL, bodyJson, timeoutMs = 30000)
        } catch (_: Exception) {
            return Result.failure(Exception("网络连接失败，请稍后再试"))
        }

        return when (status) {
            404 -> Result.failure(Exception("没有找到这个同步码对应的备份"))
            200 -> {
                try {
                    val element = kotlinx.serialization.json.Json.parseToJsonElement(text)
                    val root = element.jsonObject
                    // The payload is itself JSON text, so it is parsed a second time below.
                    val payload = root["payload"]?.jsonPrimitive?.contentOrNull
                        ?: return Result.failure(Exception("服务器返回数据异常"))
                    val data = kotlinx.serialization.json.Json.parseToJsonElement(payload).jsonObject

                    // A missing formatVersion counts as 0 and is rejected. A non-integer value
                    // throws and ends in the parse-failure catch.
                    val version = data["formatVersion"]?.jsonPrimitive?.int ?: 0
                    if (version != 1) {
                        return Result.failure(Exception("备份版本不兼容，请先升级 App"))
                    }

                    ProgressSync.applyData(
                        repository,
                        data["data"]?.jsonObject ?: buildJsonObject { }
                    )

                    // The hash covers the JSON text of "data", or an empty string when it is
                    // absent.
                    val innerData = data["data"]?.toString() ?: ""
                    val hash = ProgressSync.hashOf(repository, innerData)
                    // commit writes synchronously, so the code, hash and time are stored before
                    // success is returned, and only after the data has been applied.
                    repository.prefs.edit()
                        .putString("sync_code", ProgressSync.keyFor(repository, syncCode))
                        .putString("last_hash", hash)
                        .putLong("last_synced_at", System.currentTimeMillis())
                        .commit()

                    Result.success(Unit)
                } catch (_: Exception) {
                    Result.failure(Exception("备份数据解析失败"))
                }
            }
            else -> Result.failure(Exception("恢复失败（$status），请稍后再试"))
        }
    }
}
