package app.course

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.store.CourseStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** After a pick in the class switcher: the list shows the picked class from its top, and the switcher closes. */
class SwitcherSelectAction(
    private val selectedClassSection: MutableState<String>,
    private val items: List<StudyEntry>,
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val progress: CourseStore,
    private val currentSection: MutableState<String>,
    private val expanded: MutableState<Boolean>,
    private val headerTitle: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        currentSection.value = selectedClassSection.value
        expanded.value = false
        coroutineScope.launch { lazyListState.scrollToItem(0) }
    }
}
