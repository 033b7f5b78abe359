/*
 * Renders the cloud backup card: the sync code with tap-to-copy, the last backup time, and buttons
 * to back up or restore. Each composition reads syncCode, lastSyncedAt and syncing from
 * CloudBackupManager and picks one of two layouts depending on whether a sync code exists. The
 * backup button launches backupNow in the supplied scope and passes onMessage through. The restore
 * button only sets restoreConfirm to true and starts no restore itself. isRestoring is only read
 * here, to disable that button.
 */
package app.backup

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudDone
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import backup.CloudBackupManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.Accent

/**
 * 云端备份卡片：
 * - 同步码展示 + 点击复制
 * - 上次备份时间
 * - 备份 / 恢复入口
 */
@Composable
internal fun BackupSyncCard(
    backupState: CloudBackupManager,
    clipboard: ClipboardManager,
    onCopied: () -> Unit,
    coroutineScope: CoroutineScope,
    onMessage: (String) -> Unit,
    restoreConfirm: MutableState<Boolean>,
    isRestoring: MutableState<Boolean>
) {
    SectionCard {
        Text(
                text = "云端备份 ☁️",
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
        )
        Text(
                text = "学习进度会自动备份到云端。换手机或重装 App 后，输入下面的同步码即可找回全部进度，请截图或抄下它。",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
        )
        // Reading the code once into a local val lets the null check smart-cast it to String. It
        // also makes the click lambda copy the same value that this composition displays.
        val syncCode = backupState.syncCode.value
        if (syncCode != null) {
            // The clip comes before background, so the tinted fill and ripple follow the 14.dp
            // rounded corners. Because clickable comes before padding, the padded area is part of
            // the touch target.
            Row(
                    modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(14.dp))
                            .background(Accent.copy(alpha = 0.08f))
                            .border(1.dp, Accent.copy(alpha = 0.3f), RoundedCornerShape(14.dp))
                            .clickable {
                                // Copies exactly the code shown in this composition. onCopied runs
                                // only after the clipboard write.
                                clipboard.setText(AnnotatedString(syncCode))
                                onCopied()
                            }
                            .padding(horizontal = 16.dp, vertical = 14.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
            ) {
                // This leading icon is decorative and has no content description. The trailing
                // copy icon carries the only spoken label.
                Icon(
                        Icons.Filled.CloudDone,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = Accent
                )
                Text(
                        text = syncCode,
                        color = Accent,
                        style = MaterialTheme.typography.bodyMedium.copy(
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily.Monospace
                        )
                )
                // The weighted spacer takes up the leftover width, which pushes the copy icon to
                // the row's end whatever the code's length.
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                        Icons.Filled.ContentCopy,
                        contentDescription = "复制同步码",
                        modifier = Modifier.size(14.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            // Date(long) treats lastSyncedAt as milliseconds since the epoch.
            val last = backupState.lastSyncedAt.value
            // A value of 0 or less hides the timestamp line. For example, 0 shows the code row
            // with no "last backup" text under it.
            if (last > 0) {
                // A new formatter is made on each composition. It uses the device locale and
                // default time zone, so the same instant can show a different hour on another
                // device.
                val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                Text(
                        text = "上次备份：" + fmt.format(Date(last)),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                )
            }
        } else {
            // With no sync code yet, this row shows either a spinner with a "generating" message
            // or a "not backed up, needs network" hint. Which one appears depends only on syncing.
            Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
            ) {
                if (backupState.syncing.value) {
                    CircularProgressIndicator(
                            modifier = Modifier.size(14.dp),
                            color = Accent,
                            strokeWidth = 2.dp
                    )
                }
                Text(
                        text = if (backupState.syncing.value) "正在生成同步码…" else "尚未备份（需要网络）",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                )
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // Disabled while syncing is true, so this button cannot start another backup while one
            // is reported as running. The coroutine runs in the caller's scope, not in this
            // composable.
            OutlinedButton(
                    onClick = { coroutineScope.launch { backupState.backupNow(onMessage) } },
                    enabled = !backupState.syncing.value
            ) { Text("立即备份") }
            // Only opens the confirmation. The restore itself runs wherever restoreConfirm is
            // observed, and the button stays disabled while isRestoring is true.
            OutlinedButton(
                    onClick = { restoreConfirm.value = true },
                    enabled = !isRestoring.value
            ) { Text("恢复学习进度") }
        }
    }
}
