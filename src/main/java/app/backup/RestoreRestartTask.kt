/*
 * Restores progress from the cloud using the entered sync code, then restarts the app on success.
 * The class is itself a suspend function of CoroutineScope; invoke ignores the scope and calls
 * run.
 */
package app.backup

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.store.RestoreBackupJob
import backup.CloudBackupManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay
import kotlin.system.exitProcess

/**
 * 用同步码从云端恢复学习进度，成功后重启 App。
 */
class RestoreRestartTask(
    private val backupState: CloudBackupManager,
    private val syncCodeInput: MutableState<String>,
    private val isRestoring: MutableState<Boolean>,
    private val onRestored: () -> Unit,
    private val context: Context,
    private val restoreConfirm: MutableState<Boolean>,
    private val onError: (String) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // syncCodeInput is read at this moment. The job runs on the IO dispatcher, and its result
        // comes back here.
        val result = withContext(Dispatchers.IO) { RestoreBackupJob(backupState, syncCodeInput.value).run() }
        // Cleared before the result is checked, so the UI is re-enabled on both success and
        // failure.
        isRestoring.value = false
        // On failure the message, or a fallback text, goes to onError. The return leaves
        // restoreConfirm unchanged and skips the restart.
        result.onFailure {
            onError(it.message ?: "恢复失败")
            return
        }
        restoreConfirm.value = false
        onRestored()
        // Waits 1200 ms after onRestored before relaunching and killing the process.
        delay(1200)
        // 通过启动 Intent 重新打开 App，然后结束当前进程
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // NEW_TASK allows starting from a non-Activity context, and CLEAR_TASK clears the existing
        // task stack.
        intent?.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        if (intent != null) context.startActivity(intent)
        // Exits even when no launch intent was found.
        exitProcess(0)
    }
}
