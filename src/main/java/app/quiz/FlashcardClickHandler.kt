/*
 * Holds three callback objects for the quiz and lesson screens. The first grades a multiple-choice
 * tap once per card: on a correct answer it marks the card answered and moves on after a short
 * pause, and on a wrong one it only raises a flag. The second fills a lazy list with an optional
 * class header followed by one item per lesson. The third handles a quick jump by selecting a
 * class, toggling whether it is expanded and scrolling to its anchor.
 */
package app.quiz

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.actions.ItemSelector
import app.course.ClassSection
import app.course.LessonHeaderContent
import app.course.LessonItemsContent
import app.course.SessionQuickJump
import app.course.StudyEntry
import app.feedback.ReviewAnalytics
import app.lesson.ui.jumpToSection
import app.store.CourseStore
import app.store.FavoritesStore
import app.store.isClassCourse
import app.study.AuthoredMultipleChoice
import app.study.Flashcard
import app.study.FlashcardFront
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 把 quiz 卡片点击的处理封成一个回调类型。
 *
 * UI 只需传入这个 handler，不需要关心判题和反馈逻辑。
 */
private class FlashcardClickHandler(
    private val card: Flashcard,
    private val selectedAnswer: MutableState<Int?>,
    private val isAnswered: MutableState<Boolean>,
    private val reviewAnalytics: ReviewAnalytics,
    private val scope: CoroutineScope,
    private val onResolveStarter: MutableState<Boolean>,
    private val onNextCard: (Boolean) -> Unit,
) : (Int) -> Unit {
    /** 处理选项点击。 */
    override fun invoke(index: Int) {
        // The card's front must be an AuthoredMultipleChoice; the cast throws otherwise, and it
        // runs before the guards below.
        val content = card.front as AuthoredMultipleChoice
        if (isAnswered.value) return
        // Only the first tap counts: once an index is stored, every later tap returns here until
        // selectedAnswer is cleared.
        if (selectedAnswer.value != null) return
        // The choice is stored before grading, so a wrong choice also locks the card.
        selectedAnswer.value = index

        val correctIndex = content.correctIndex
        if (index == correctIndex) {
            // Correct and wrong answers are recorded with different arguments to the same
            // analytics call.
            reviewAnalytics.record(15L, 0)
            if (!isAnswered.value) {
                isAnswered.value = true
                // Launched so the click returns at once; delayedNotify waits 260 ms and then calls
                // onNextCard(true).
                scope.launch { delayedNotify(onNextCard, true) }
            }
        } else {
            // A wrong answer leaves isAnswered false and never calls onNextCard; the only other
            // effect is setting onResolveStarter.
            reviewAnalytics.record(10L, 2)
            onResolveStarter.value = true
        }
    }
}

/** 课程列表的 LazyColumn 内容：可选的分组标题加上各条目。 */
private class LessonListContent(
    private val store: CourseStore,
    private val lessons: List<StudyEntry>,
    private val currentClass: MutableState<String?>,
    private val classes: List<ClassSection>,
    private val expandedClass: MutableState<String?>,
    private val favorites: FavoritesStore,
    private val onOpen: (Any?) -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * The header appears only for a class-based course with a selected class; lesson items are
     * always added.
     */
    override fun invoke(scope: LazyListScope) {
        if (store.isClassCourse()) {
            if (currentClass.value != null) {
                scope.item(key = "class-header") {
                    // The remembered expanded flag is read from expandedClass only when this item
                    // first enters composition, so it does not follow later changes.
                    LessonHeaderContent(store, classes, currentClass as MutableState<String>, remember { mutableStateOf(expandedClass.value != null) })(this)
                }
            }
        }
        // Each key comes from ItemSelector(1) and must be non-null (!! throws) and unique across
        // lessons, because LazyList rejects duplicate keys.
        scope.items(lessons.size, key = { ItemSelector(1)(it, lessons[it])!! }) { index ->
            LessonItemsContent(lessons, lessons, favorites, onOpen)(this, index)
        }
    }
}

/** 处理快速跳转：选中分组、切换其展开状态并滚动过去。 */
private class QuickJumpHandler(
    private val currentClass: MutableState<String?>,
    private val expandedClass: MutableState<String?>,
    private val lessons: List<Any?>,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val store: CourseStore,
    private val scrollTarget: MutableState<Int?>,
) : (SessionQuickJump) -> Unit {
    override fun invoke(jump: SessionQuickJump) {
        val classId = jump.id
        currentClass.value = classId
        // Toggles the expansion. If "A" is expanded, jumping to "A" collapses it (null), while
        // jumping to "B" expands "B". currentClass is set to the id in both cases.
        expandedClass.value = if (expandedClass.value == classId) null else classId
        // Scrolling uses the jump's anchorKey and not the class id.
        jumpToSection(lessons, scope, listState, store, scrollTarget, jump.anchorKey)
    }
}
