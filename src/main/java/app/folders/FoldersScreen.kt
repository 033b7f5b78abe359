package app.folders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.actions.FolderListComposable
import com.calnotro.huyu.data.store.UserFolder

/** The repeat icon, built once by the folders screen's play mode (FolderScreenLambda). */
@JvmField
var repeatIcon: ImageVector? = null

/**
 * The folders to file a favourite in: a tap on one picks it ([onSelect]); with none yet, the
 * [hint] says to create one, and the add button ([onAdd], while [enabled]) does.
 */
@Composable
fun FoldersScreen(
    enabled: Boolean,
    folders: List<UserFolder>,
    hint: String,
    onAdd: () -> Unit,
    onSelect: (UserFolder) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (folders.isEmpty()) {
            Text(hint, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        FolderListComposable(0, folders, onSelect)
        TextButton(onClick = onAdd, enabled = enabled) { Text("新建文件夹") }
    }
}
