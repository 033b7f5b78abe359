/*
 * Draws one achievement as a full-width card whose look depends only on isUnlocked: the container
 * colour, the icon and the icon's tint switch together, while the title and description are always
 * shown. A null modifier falls back to a plain Modifier, so a caller such as the celebration
 * overlay can pass its own alignment and padding, or none at all.
 */
package app.achievement

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.calnotro.huyu.data.model.Achievement

/** One achievement: its title and what earns it, gold when unlocked and grey while locked. */
@Composable
fun AchievementItem(achievement: Achievement, isUnlocked: Boolean, modifier: Modifier?) {
    // The state word is added to the title in the card's content description, so a screen reader
    // hears the title and then whether it is unlocked.
    val state = if (isUnlocked) "已解锁" else "未解锁"
    Card(
        (modifier ?: Modifier).fillMaxWidth().semantics { contentDescription = "${achievement.title}，$state" },
        colors = CardDefaults.cardColors(containerColor = if (isUnlocked) Color(0xFFFFF4D6) else MaterialTheme.colorScheme.surfaceVariant),
    ) {
        Column(Modifier.padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // Trophy when unlocked, lock when not. Its description is null because the card's
            // semantics already state the lock state.
            Icon(
                if (isUnlocked) Icons.Filled.EmojiEvents else Icons.Filled.Lock,
                contentDescription = null,
                tint = if (isUnlocked) Color(0xFFE8A200) else Color.Gray,
            )
            // The title uses the smaller title style and the description the small body style,
            // stacked and centred by the column.
            Text(achievement.title, style = MaterialTheme.typography.titleSmall)
            Text(achievement.description, style = MaterialTheme.typography.bodySmall)
        }
    }
}
