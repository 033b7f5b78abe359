/*
 * Lays out the lesson screen: a scrolling column that hosts CourseContent with callbacks writing
 * into the shared MutableState fields, and, once the course is ready with a structure, a
 * tap-catching overlay plus a ClassDetail panel aligned to the end edge. The caller owns the state
 * objects; title, overlay flag and dialog key link CourseContent, the overlay and ClassDetail.
 */
package app.course.ui2

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.store.CourseStore
import app.store.StoreManager
import app.text.ActionHandler
import kotlinx.coroutines.launch

class LessonScreenContent(
    private val viewModel: CourseStore,
    private val onCourseClick: ActionHandler,
    private val flipCounts: Map<String, Int>,
    private val isDarkTheme: Boolean,
    private val context: Context,
    private val onAnswerSelected: (String) -> Unit,
    private val displaySettings: StoreManager,
    private val titleState: MutableState<String>,
    private val selectedIndexState: MutableState<Int>,
    private val expandedState: MutableState<Boolean>,
    private val completedState: MutableState<Boolean>,
    private val hintState: MutableState<Boolean>,
    private val overlayState: MutableState<Boolean>,
    private val dialogState: MutableState<String>
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Spacer(modifier = Modifier.height(24.dp))
                val title = titleState.value
                val scope = rememberCoroutineScope()
                // Callbacks are remembered so recomposition passes the same lambda instances on;
                // the keyless ones capture the state objects given at construction.
                val onSelect: () -> Unit = remember { { selectedIndexState.value = 0 } }
                val onSelectItem: () -> Unit = remember { { expandedState.value = true } }
                // Unlocks locally at once, then runs the server check in the composition's
                // coroutine scope, which is cancelled when this content leaves composition.
                val onAutoUnlock: () -> Unit = remember(displaySettings, viewModel) {
                    {
                        displaySettings.unlockLocally()
                        scope.launch { displaySettings.checkServerUnlock() }
                    }
                }
                // Read again on each recomposition rather than remembered; either full course
                // access or a master key is enough.
                val isUnlocked = displaySettings.hasFullCourseAccess() || displaySettings.hasMasterKey()
                // Sets the hint flag to the given value and always collapses the expanded state.
                val onDone: (Boolean) -> Unit = remember { { show: Boolean -> hintState.value = show; expandedState.value = false } }
                CourseContent(
                    viewModel, title,
                    isDarkTheme,
                    context,
                    flipCounts,
                    onSelect,
                    onAnswerSelected,
                    onSelectItem,
                    onAutoUnlock,
                    isUnlocked,
                    onDone
                )
                Spacer(modifier = Modifier.height(24.dp))
            }
            // Both the ready check and a non-null structure are needed before the overlay and
            // class panel appear.
            if (viewModel.isCourseReady() && viewModel.courseStructure != null) {
                // The overlay is placed before ClassDetail in the Box, so it is drawn beneath the
                // panel and catches taps everywhere else.
                if (overlayState.value) {
                    val interactionSource = remember { MutableInteractionSource() }
                    // Dismissing the overlay also clears the dialog key.
                    val onDismissOverlay: () -> Unit = remember { { overlayState.value = false; dialogState.value = "" } }
                    // Full-size layer that swallows taps and dismisses the overlay
                    Box(modifier = Modifier.fillMaxSize().clickable(interactionSource = interactionSource, indication = null, onClick = onDismissOverlay))
                }
                val classEntry = findSelectedClass(titleState, viewModel)
                // Clearing the title also changes what findSelectedClass receives on the next
                // recomposition.
                val onClose: () -> Unit = remember(viewModel) { { dialogState.value = ""; titleState.value = ""; overlayState.value = false } }
                val onOpenItem: (String) -> Unit = remember(onCourseClick, flipCounts) { { key: String -> onCourseClick.invoke(key) } }
                val onShowDialog: (String) -> Unit = remember(onCourseClick, flipCounts) { { key: String -> dialogState.value = key; onCourseClick.invoke(key) } }
                // Closes the overlay and dialog before forwarding the key to the click handler.
                val onFinish: (String) -> Unit = remember(onCourseClick, flipCounts) { { key: String -> overlayState.value = false; dialogState.value = ""; onCourseClick.invoke(key) } }
                ClassDetail(classEntry, viewModel, overlayState.value, dialogState.value, onClose, onOpenItem, onShowDialog, onFinish, Modifier.align(Alignment.CenterEnd).padding(end = 4.dp))
            }
        }
    }
}
