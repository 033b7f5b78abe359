/*
 * Runs a backup sync on the IO dispatcher, then hands the callback a success or failure message.
 */
package app.backup

import app.store.ProgressSync
import app.store.SyncAttempt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun backupSuspendAction(onResult: Function1<String, Unit>, backupManager: ProgressSync) {
    // A thrown exception yields false, so it reports failure just like a false result.
    val success = runCatching {
        withContext(Dispatchers.IO, SyncAttempt(backupManager, true))
    }.getOrDefault(defaultValue = false)
    val message = if (success) "备份完成 ✅" else "备份失败，请检查网络后再试"
    onResult.invoke(message)
}
