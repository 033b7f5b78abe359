/*
 * Acts as the callback for a picked lesson rail entry. It marks the lesson id as selected and asks
 * scrollToItemByKey to bring the entry's anchor key into view. It then clears the loading and
 * error states.
 */
package app.course

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.course.ui.scrollToItemByKey
import app.store.CourseStore
import com.calnotro.huyu.data.model.CourseClassSection
import kotlinx.coroutines.CoroutineScope

internal class LessonOpenHandler(
    private val selectedID: MutableState<String?>,
    private val sections: List<CourseClassSection>,
    private val scope: CoroutineScope,
    private val screenState: LazyListState,
    private val selectionStore: CourseStore,
    private val lessonIdState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
) : (LessonRailRef) -> Unit {
    override fun invoke(ref: LessonRailRef) {
        selectedID.value = ref.lessonID
        scrollToItemByKey(sections, scope, screenState, selectionStore, lessonIdState, ref.anchorKey)
        // These resets happen on every call, even when the anchor key is null.
        loadingState.value = false
        errorState.value = null
    }
}
