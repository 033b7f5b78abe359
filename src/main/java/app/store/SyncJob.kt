/*
 * Runs one SyncAttempt on the IO dispatcher; runCatching discards any exception, so callers never
 * see failures.
 */
package app.store

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 同步作业：在 IO 线程执行一次同步，失败时忽略。
 */
class SyncJob(
    private val repository: ProgressSync,
    private val overwrite: Boolean
) {
    suspend fun run() {
        runCatching {
            withContext(Dispatchers.IO) { SyncAttempt(repository, overwrite).run() }
        }
    }
}
