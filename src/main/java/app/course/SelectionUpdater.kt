/*
 * Applies a callback value to selection state according to kind. Kind 1 expects a Boolean. Every
 * other kind expects a CourseClassSection, clears loadingState and stores the section's id.
 */
package app.course

import androidx.compose.runtime.MutableState
import app.course.ui2.setFlagState
import com.calnotro.huyu.data.model.CourseClassSection

class SelectionUpdater(val loadingState: MutableState<Boolean>, val selectedId: MutableState<String?>, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val section = value as CourseClassSection
                loadingState.value = false
                selectedId.value = section.id
            }
            // When the value is false, loadingState is left unchanged and selectedId is handed to
            // setFlagState as a Boolean state with true. A value of the wrong type throws
            // ClassCastException.
            1 -> if (value as Boolean) loadingState.value = true else setFlagState(selectedId as MutableState<Boolean>, true)
            else -> {
                val section = value as CourseClassSection
                loadingState.value = false
                selectedId.value = section.id
            }
        }
    }
}
