/*
 * Adds two top-bar icon buttons when showTopBar is true: a star that toggles the lesson's
 * favourite key in navigation, and a home button that sets backState to false.
 */
package app.course.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.StarBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.session.StudySession
import app.store.FavoritesStore

class LessonTopBarContent(
    private val showTopBar: Boolean,
    private val settingsState: StudySession,
    private val navigation: FavoritesStore,
    private val lesson: com.calnotro.huyu.data.model.Lesson,
    private val showBack: Boolean,
    private val title: String,
    private val backState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        if (showTopBar) {
            // Toggles the lesson's favourite key in navigation. Rebuilt when settingsState, navigation or lesson
            // changes.
            val onDelete: () -> Unit = remember(settingsState, navigation, lesson) {
                {
                    navigation.toggleKey("lesson:" + lesson.id)
                }
            }
            IconButton(onClick = onDelete) {
                // The icon follows showBack, not the toggled key, so it changes only when the
                // caller passes a new value.
                Icon(imageVector = if (showBack) Icons.Filled.Star else Icons.Outlined.StarBorder, contentDescription = title)
            }
            // Remembered without keys, so it keeps writing to the backState given when it was
            // first composed.
            val onHome: () -> Unit = remember { { backState.value = false } }
            IconButton(onClick = onHome) {
                Icon(imageVector = Icons.Filled.Home, contentDescription = null)
            }
        }
    }
}
