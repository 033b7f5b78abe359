/*
 * Builds the vocabulary tab from the course store: it settles on a start class, takes the unlocked
 * lessons of the class in currentSection, and flattens each into a header row, its word rows and
 * then its sentence rows. That flat list, the stores and the remembered section, title and flag
 * states go to LessonScreenContent, whose content is drawn inside the scaffold's padding.
 */
package app.list

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.course.ExampleEntry
import app.course.LessonScreenContent
import app.course.SectionHeader
import app.course.StudyEntry
import app.course.VocabEntry
import app.locals.LocalCourseStore
import app.locals.LocalFavoritesStore

object ListScreens {
    /**
     * The vocabulary tab: the words and example sentences of the unlocked lessons of one class,
     * lesson by lesson; the switcher picks the class. A row's detail goes to [onSelect].
     */
    @JvmStatic
    @Composable
    fun ListScreen(modifier: Modifier? = null, onSelect: (Any) -> Unit) {
        val course = LocalCourseStore.current
        val favorites = LocalFavoritesStore.current
        val classes = course.courseStructure?.classes.orEmpty()
        val unlocked = course.lessonIds.filter { course.isLessonUnlocked(it) }
        // The class of the next lesson comes first; with no next lesson or no class for it, the
        // first class is used, and with no classes an empty id.
        val firstClass = course.findNextLesson()?.let { course.findClassIdForLesson(it) } ?: classes.firstOrNull()?.id.orEmpty()
        val currentSection = remember { mutableStateOf(firstClass) }
        // Both start at the same class and are remembered once, so a later change to firstClass
        // moves neither of them.
        val selectedClassSection = remember { mutableStateOf(firstClass) }
        val headerTitle = remember { mutableStateOf(classes.firstOrNull { it.id == firstClass }?.title.orEmpty()) }
        // Lessons keep their session order and locked ones drop out: sessions [a, b] and [c] with
        // only a and c unlocked give [a, c].
        val sectionLessons = classes.firstOrNull { it.id == currentSection.value }?.sessions.orEmpty()
            .flatMap { it.lessonIds }.filter { it in unlocked }
        val items = sectionLessons.flatMap { lessonId ->
            val lesson = course.getLesson(lessonId) ?: return@flatMap emptyList<StudyEntry>()
            val rows = lesson.getVocabItemsInContentOrder().map { (index, item) -> VocabEntry(lessonId, index, item) } +
                lesson.getExampleItemsInContentOrder().map { (index, item) -> ExampleEntry(lessonId, index, item) }
            // A lesson with no words or sentences gets no header either.
            if (rows.isEmpty()) rows else listOf(SectionHeader(lessonId, lesson.title)) + rows
        }
        Scaffold(modifier ?: Modifier, topBar = { TopAppBar(title = { Text("词汇") }) }) { padding ->
            LessonScreenContent(
                items.isNotEmpty(), course, sectionLessons, unlocked, rememberLazyListState(), items, favorites, onSelect,
                classes, rememberCoroutineScope(), currentSection, remember { mutableStateOf(false) },
                remember { mutableStateOf(false) }, headerTitle, selectedClassSection,
            )(padding)
        }
    }
}
