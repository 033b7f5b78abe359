/*
 * Renders either the lesson list header row or the class section list of the bottom sheet, sharing
 * the title and expanded states between them. The two public constructors take the same values and
 * differ only in whether progress or items comes first, and that order alone fixes the variant.
 */
package app.course

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.course.ui.ClassSectionList
import app.course.ui.LessonCounterRow
import app.store.CourseStore

/**
 * Content shared by the lesson list header item (variant 0) and the
 * class section bottom sheet (variant 1).
 */
class LessonHeaderContent private constructor(
    private val variant: Int,
    private val items: List<ClassSection>,
    private val progress: CourseStore,
    private val title: MutableState<String>,
    private val expanded: MutableState<Boolean>,
) {

    /**
     * Items first selects variant 1, the section list.
     */
    constructor(
        items: List<ClassSection>,
        progress: CourseStore,
        title: MutableState<String>,
        expanded: MutableState<Boolean>,
    ) : this(1, items, progress, title, expanded)

    /**
     * Progress first selects variant 0, the header row, so swapping the first two arguments
     * switches the UI without a compile error.
     */
    constructor(
        progress: CourseStore,
        items: List<ClassSection>,
        title: MutableState<String>,
        expanded: MutableState<Boolean>,
    ) : this(0, items, progress, title, expanded)

    @Composable
    operator fun invoke(scope: Any) {
        if (variant == 0) {
            // The section selector is offered only when there is more than one section, and its
            // toggle flips the shared expanded state.
            LessonCounterRow(progress = progress, headerTitle = title.value, sectionSelectorAvailable = items.size > 1, onSectionToggle ={ expanded.value = !expanded.value })
        } else {
            // The unchecked cast to a nullable-string state compiles to no runtime check, so both
            // actions share the same title state object.
            ClassSectionList(
                items,
                title.value,
                SectionPickedAction(progress, 0),
                @Suppress("UNCHECKED_CAST") SheetSectionAction(expanded, title as MutableState<String?>, 0),
            )
        }
    }
}
