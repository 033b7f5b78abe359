/*
 * Renders a column of folder rows whose text, color and click wiring depend on caseIndex: 0 lists
 * plain folder names for picking, and any other value shows a notice line followed by
 * danger-colored delete rows. Each row's click handler is built by FolderActionLambda from
 * onFolderClick, that row's folder and a mode number (0 for picking, 1 for deleting), then cast to
 * a no-argument function for clickable.
 */
package app.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calnotro.huyu.data.store.UserFolder
import theme.DangerColor

/**
 * The suppression covers the casts of the FolderActionLambda results to () -> Unit in both
 * branches.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun FolderListComposable(
    caseIndex: Int,
    folders: List<UserFolder>,
    onFolderClick: (UserFolder) -> Unit,
) {
    when (caseIndex) {
        // Pick a folder
        0 -> {
            Column {
                // One full-width row per folder in list order; an empty list yields an empty
                // Column with nothing tappable.
                for (folder in folders) {
                    Text(
                        folder.name,
                        modifier = Modifier.fillMaxWidth().clickable(onClick = FolderActionLambda(onFolderClick, folder, 0) as () -> Unit).padding(vertical = 10.dp),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }
        }
        // Delete a user-created folder
        else -> {
            Column {
                Text(
                    "仅可删除用户自建文件夹。",
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // These rows pass mode 1 rather than 0 to FolderActionLambda, and the notice above
                // still shows when folders is empty.
                for (folder in folders) {
                    Text(
                        "删除「${folder.name}」",
                        modifier = Modifier.fillMaxWidth().clickable(onClick = FolderActionLambda(onFolderClick, folder, 1) as () -> Unit).padding(vertical = 10.dp),
                        color = DangerColor,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }
        }
    }
}
