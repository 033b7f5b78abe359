package app.ui.chat

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.backup.SectionCard
import composehelpers.invokeComposable

/**
 * The me page's progress dashboard, in compiled form: [index] lessons completed, a [streak] of
 * days, and an optional [message].
 */
fun drawFeedbackCard(index: Int, streak: Int, message: String?, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        SectionCard {
            Text("学习进度", style = MaterialTheme.typography.titleMedium)
            Text("已完成 $index 课 · 连续学习 $streak 天", style = MaterialTheme.typography.bodyMedium)
            message?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
    }

/**
 * The me page's progress section, in compiled form: the level and its XP, [count] lessons
 * completed and a [streak] of days.
 */
fun drawProgressSection(count: Int, totalXp: Int, streak: Int, level: Int, modifier: Modifier, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        SectionCard(modifier) {
            Text("Lv.$level · $totalXp XP", style = MaterialTheme.typography.titleMedium)
            Text("已完成 $count 课 · 连续学习 $streak 天", style = MaterialTheme.typography.bodyMedium)
        }
    }
