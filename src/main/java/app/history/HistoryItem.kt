package app.history

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.study.TranslationHistoryEntry

/**
 * A translation's row in a history list that can be selected: the Shanghainese and the Mandarin
 * it came from; a tap runs [onClick] and a long press [onLongClick]. In [selecting] mode a check box
 * shows [checked]; with [deletable] a delete button runs [onDelete].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HistoryItem(
    entry: TranslationHistoryEntry,
    selecting: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onDelete: () -> Unit,
    deletable: Boolean,
    checked: Boolean,
    modifier: Modifier,
) {
    Row(
        modifier.fillMaxWidth().combinedClickable(onClick = onClick, onLongClick = onLongClick).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (selecting) Checkbox(checked, onCheckedChange = { onClick() })
        Column(Modifier.weight(1f).padding(vertical = 12.dp)) {
            Text(entry.translation.wuExpression, style = MaterialTheme.typography.bodyLarge)
            Text(entry.translation.mandarin, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        if (deletable) IconButton(onClick = onDelete) { Icon(Icons.Filled.Delete, contentDescription = "删除") }
    }
}
