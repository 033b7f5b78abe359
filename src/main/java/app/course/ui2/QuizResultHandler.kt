package app.course.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import app.feedback.ReviewAnalytics
import app.study.Flashcard
import app.store.AchievementStore
import app.store.CourseStore
import app.store.FavoritesStore
import app.study.ClassSessionItem
import com.calnotro.huyu.data.model.Lesson

/** A word or sentence of a lesson, as LessonContent names it. */
typealias LessonSection = ClassSessionItem

/**
 * The end of the quiz for LessonContent: LessonReviewUpdater records it, then the items flipped
 * most go to [suggestions], the score to [scoreState] (correct, total, share) and the stage to its result.
 */
class QuizResultHandler(
    private val viewModel: CourseStore,
    private val lesson: Lesson,
    private val analytics: ReviewAnalytics,
    private val navigation: FavoritesStore,
    private val scheduler: AchievementStore,
    private val sections: List<LessonSection>,
    private val deckState: MutableState<List<Any>>,
    private val suggestions: MutableState<List<Any>>,
    private val scoreState: MutableState<Triple<Int, Int, Float>>,
    private val stage: MutableState<ScreenState>,
) : (Int, Map<String, Int>) -> Unit {
    override fun invoke(correct: Int, flips: Map<String, Int>) {
        val deck = mutableStateOf(deckState.value.filterIsInstance<Flashcard>())
        val found = mutableStateOf<List<ClassSessionItem>>(emptyList())
        LessonReviewUpdater(viewModel, lesson, analytics, navigation, scheduler, sections, deck, found, mutableStateOf(null), mutableStateOf(null))(correct, flips)
        suggestions.value = found.value
        val total = deck.value.size
        scoreState.value = Triple(correct, total, if (total == 0) 0f else correct.toFloat() / total)
        stage.value = ProgressStats(correct)
    }
}

/** The notice layer over LessonContent's stages; LessonContent posts no notice of its own. */
@Composable
fun Toast(modifier: Modifier) {
    Box(modifier)
}
