/*
 * Builds the body of the lesson screen inside a padded full-size Box. Without entries, it shows a
 * header whose title and subtitle depend on whether the course has started and on the section and
 * unlocked lesson lists, and it composes nothing else. With entries, it draws the lazy list, then
 * a touch catcher while the section selector is expanded, then the section switcher when class
 * sections exist. Later Box children draw on top, so the catcher covers the list but stays under
 * the switcher. The constructor's MutableStates are passed into the list and switcher lambdas, so
 * changes made by those handlers drive what this screen recomposes.
 */
package app.course

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions.RuntimeStored
import app.actions.SessionEventLambda
import app.course.ui.LessonHeader
import app.course.ui.SessionSwitcher
import app.screens.CourseScreenLambda
import app.store.CourseStore
import app.store.FavoritesStore
import kotlinx.coroutines.CoroutineScope

/** Body of the lesson screen: empty state, or the lesson list with the section switcher. */
class LessonScreenContent(
    private val hasEntries: Boolean,
    private val progress: CourseStore,
    private val sectionLessons: List<*>,
    private val unlockedLessons: List<*>,
    private val lazyListState: LazyListState,
    private val items: List<StudyEntry>,
    private val favoritesStore: FavoritesStore,
    private val openDetail: (Any) -> Unit,
    private val classSections: List<ClassSection>,
    private val coroutineScope: CoroutineScope,
    private val currentSection: MutableState<String>,
    private val sectionSheetVisible: MutableState<Boolean>,
    private val sectionSelectorExpanded: MutableState<Boolean>,
    private val headerTitle: MutableState<String>,
    private val selectedClassSection: MutableState<String>,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
            if (!hasEntries) {
                // The first title needs unlocked lessons and the second needs none, so the two
                // never overlap. For example, a started course with no unlocked lessons gets the
                // second title and the first subtitle, and a course not yet started always gets
                // the third title.
                LessonHeader(
                    title = if (progress.isCourseStarted() && sectionLessons.isEmpty() && unlockedLessons.isNotEmpty()) {
                        "\u8be5\u9636\u6bb5\u6682\u65e0\u5df2\u89e3\u9501\u8bfe\u65f6"
                    } else if (progress.isCourseStarted() && unlockedLessons.isEmpty()) {
                        "\u7ee7\u7eed\u8bfe\u7a0b\u4ee5\u89e3\u9501\u8bcd\u6c47"
                    } else {
                        "\u6682\u65e0\u8bcd\u6c47\u4e0e\u4f8b\u53e5"
                    },
                    subtitle = if (progress.isCourseStarted() && unlockedLessons.isEmpty()) {
                        "\u5728\u8bfe\u7a0b\u4e2d\u63a8\u8fdb\u8fdb\u5ea6\u540e\uff0c\u5bf9\u5e94\u8bfe\u65f6\u7684\u751f\u8bcd\u548c\u4f8b\u53e5\u4f1a\u51fa\u73b0\u5728\u8fd9\u91cc\u3002"
                    } else {
                        "\u5df2\u89e3\u9501\u8bfe\u65f6\u7684\u751f\u8bcd\u548c\u4f8b\u53e5\u4f1a\u6309\u987a\u5e8f\u51fa\u73b0\u5728\u8fd9\u91cc\u3002"
                    },
                    modifier = null,
                )
                // return@Box leaves only the Box content lambda, so neither the list nor the
                // switcher is composed in the empty state.
                return@Box
            }
            // The same lazyListState and coroutineScope are also handed to the switcher's
            // handlers, so the list they act on is the one drawn here.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = lazyListState,
                contentPadding = PaddingValues(bottom = 24.dp),
                content = CourseScreenLambda(
                    progress,
                    items,
                    currentSection,
                    unlockedLessons,
                    sectionSheetVisible,
                    favoritesStore,
                    openDetail,
                ),
            )
            if (sectionSelectorExpanded.value) {
                // Full-size touch catcher behind the open section switcher.
                val interactionSource = remember { MutableInteractionSource() }
                // With indication set to null, a tap on the catcher shows no ripple and passes the
                // expanded and header title states to RuntimeStored.
                Box(
                    modifier = Modifier.fillMaxSize().clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = RuntimeStored(sectionSelectorExpanded, headerTitle, 4),
                    ),
                )
            }
            if (classSections.isNotEmpty()) {
                // The toggle lambda flips sectionSelectorExpanded, which also adds or removes the
                // touch catcher on the next recomposition, and the switcher is aligned to the
                // center of the end edge with 6 dp of end padding.
                SessionSwitcher(
                    sectionSelectorExpanded.value,
                    classSections,
                    headerTitle.value,
                    selectedClassSection.value,
                    SessionEventLambda(progress, items, currentSection, 4),
                    { sectionSelectorExpanded.value = !sectionSelectorExpanded.value },
                    CourseScreenLambda(
                        selectedClassSection,
                        headerTitle,
                        items,
                        coroutineScope,
                        lazyListState,
                        progress,
                        currentSection,
                    ),
                    SwitcherSelectAction(
                        selectedClassSection,
                        items,
                        coroutineScope,
                        lazyListState,
                        progress,
                        currentSection,
                        sectionSelectorExpanded,
                        headerTitle,
                    ),
                    Modifier.align(Alignment.CenterEnd).padding(end = 6.dp),
                )
            }
        }
    }
}
