/*
 * Provides two pieces of the restore dialog: a cancel button and a section with explanatory text
 * plus the sync code input. Both read isRestoring so neither can be used while a restore runs. The
 * field writes every edit into syncCodeInput, the same state RestoreRestartTask reads when it
 * runs. Cancel sets restoreConfirm to false, the flag BackupSyncCard's restore button sets to
 * true.
 */
package app.backup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.course.feedback.CourseTextField

/**
 * 恢复弹窗的按钮：恢复进行中时不可点。
 */
@Composable
internal fun RestoreDismissButton(
    restoreConfirm: MutableState<Boolean>,
    isRestoring: MutableState<Boolean>
) {
    // Disabled while isRestoring is true, so the dialog cannot be closed through this button
    // during a restore.
    OutlinedButton(
            onClick = { restoreConfirm.value = false },
            enabled = !isRestoring.value
    ) { Text("取消") }
}

/**
 * 同步码恢复部分：
 * - 说明文字
 * - 同步码输入框
 */
@Composable
internal fun SyncCodeSection(
    syncCodeInput: MutableState<String>,
    isRestoring: MutableState<Boolean>
) {
    Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
    ) {
        Text(
                "输入之前的同步码，云端备份会覆盖本机当前的学习进度。",
                style = MaterialTheme.typography.bodyMedium
        )
        // A controlled field: it shows syncCodeInput and writes each change straight back. The
        // placeholder only suggests the grouping; nothing here checks the format or length.
        CourseTextField(
                value = syncCodeInput.value,
                onValueChange = { syncCodeInput.value = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = "XXXX-XXXX-XXXX-XXXX",
                maxLines = 1,
                enabled = !isRestoring.value
        )
    }
}
