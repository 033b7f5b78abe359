package course

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.achievement.AchievementItem
import app.locals.LocalAchievementStore
import app.study.visibleEntries
import com.calnotro.huyu.data.model.Achievement

object CourseDestinations {
    /** The course/achievements route: every visible achievement, unlocked or not. */
    val achievements: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { AchievementsScreen() }
}

@Composable
fun AchievementsScreen() {
    val unlocked = LocalAchievementStore.current.getUnlocked()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text("成就", style = MaterialTheme.typography.headlineSmall)
        LazyVerticalGrid(
            GridCells.Fixed(2),
            contentPadding = PaddingValues(vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(Achievement.visibleEntries) { AchievementItem(it, it in unlocked, null) }
        }
    }
}
