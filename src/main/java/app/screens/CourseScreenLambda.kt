/*
 * Serves two callbacks from one class: given a LazyListScope it emits the list's rows, and given
 * anything else it casts it to ClassSection and records the pick. Each public constructor fills
 * only the fields its own branch reads and passes null for the rest, so an instance must only
 * receive the kind of value its constructor was built for.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.course.ClassSection
import app.course.LessonItemsContent
import app.course.StudyEntry
import app.store.CourseStore
import app.store.FavoritesStore
import kotlinx.coroutines.CoroutineScope

/**
 * The vocabulary list's two callbacks that take one value: the list's rows (given a
 * LazyListScope), or the switcher's pick of a class (given a ClassSection).
 */
class CourseScreenLambda private constructor(
    private val items: List<StudyEntry>,
    private val favoritesStore: FavoritesStore?,
    private val openDetail: ((Any) -> Unit)?,
    private val selectedClassSection: MutableState<String>?,
    private val headerTitle: MutableState<String>?,
) : (Any?) -> Unit {
    constructor(
        progress: CourseStore, items: List<StudyEntry>, currentSection: MutableState<String>, unlockedLessons: List<*>,
        sectionSheetVisible: MutableState<Boolean>, favoritesStore: FavoritesStore, openDetail: (Any) -> Unit,
    ) : this(items, favoritesStore, openDetail, null, null)

    constructor(
        selectedClassSection: MutableState<String>, headerTitle: MutableState<String>, items: List<StudyEntry>,
        coroutineScope: CoroutineScope, lazyListState: LazyListState, progress: CourseStore, currentSection: MutableState<String>,
    ) : this(items, null, null, selectedClassSection, headerTitle)

    override fun invoke(value: Any?) {
        if (value is LazyListScope) {
            val rows = LessonItemsContent(items, items, favoritesStore!!, openDetail!!)
            // One row per entry, keyed by the entry's key so rows keep their state when the list
            // changes; keys must be unique within items, or the lazy list throws.
            value.items(items.size, key = { items[it].key }) { index -> rows(this, index) }
        } else {
            // Any value that is neither a LazyListScope nor a ClassSection, null included, throws
            // ClassCastException here.
            val section = value as ClassSection
            // The selection id and the header title are set together, from the same section.
            selectedClassSection!!.value = section.id
            headerTitle!!.value = section.title
        }
    }
}
