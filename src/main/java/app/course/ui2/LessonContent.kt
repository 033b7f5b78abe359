/*
 * Fills a padding-aware content slot with one of four lesson views, chosen from the screen state
 * in stateHolder, and draws a Toast over them. The views move the screen along by writing a new
 * state into stateHolder, which recomposes this switch. The lesson screen's callback, the score
 * section's buttons and the completed list all drive it this way. Quiz checks in the block list go
 * through QuizResultHandler, which receives the shared list, completion, error and state holders
 * so it can update them.
 */
package app.course.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.feedback.ReviewAnalytics
import app.course.FavoriteSelectionHandler
import app.favorite.FavoriteTarget
import app.lesson.ui.BlockList
import app.lesson.ui.CompletedList
import app.lesson.ui.LessonScreen
import app.lesson.ui.ParcelWriter
import app.store.AchievementStore
import app.store.CourseStore
import app.store.FavoritesStore
import com.calnotro.huyu.data.model.Lesson

class LessonContent(
	val lesson: Lesson,
	val pageState: MutableState<FavoriteTarget>,
	val listState: MutableState<List<Any>>,
	val stateHolder: MutableState<ScreenState>,
	val lessonCatalog: CourseStore,
	val progressTracker: ReviewAnalytics,
	val navigator: FavoritesStore,
	val actions: AchievementStore,
	val completedState: MutableState<List<Any>>,
	val sections: List<LessonSection>,
	val errorState: MutableState<Triple<Int, Int, Float>>,
	val onNext: () -> Unit,
) : @Composable (PaddingValues) -> Unit {

	@Composable
	override fun invoke(paddingValues: PaddingValues) {
		// This one fill-size modifier is applied to the Box and also handed to every child view.
		val modifier = Modifier.fillMaxSize()
		Box(Modifier.padding(paddingValues).then(modifier), contentAlignment = Alignment.Center) {
			when (val value = stateHolder.value) {
				// The first callback stores the value the lesson screen reports in pageState, and
				// the second switches to ErrorState, which shows the completed list.
				LoadingState -> LessonScreen(lesson, { lessonState -> pageState.value = lessonState }, { stateHolder.value = ErrorState }, modifier)
				ListState -> BlockList(
					list = (listState.value),
					onUnitCheck = QuizResultHandler(
						lessonCatalog,
						lesson,
						progressTracker,
						navigator,
						actions,
						sections,
						listState,
						completedState,
						errorState,
						stateHolder,
					),
					modifier,
				)
				is ProgressStats -> {
					// The pass mark is the lesson's required score.
					val size = listState.value.size
					ScoreSection(
						correct = value.score, total = size,
						canContinue = value.score >= lesson.getRequiredScore(),
						showStar = run {
							// showStar is true only when the lesson has a following id. For ids
							// [a, b, c], lesson b finds c and gives true, lesson c gets null and
							// gives false, and a lesson missing from the list also gives false.
							val ids = lessonCatalog.lessonIds
							val idx = ids.indexOf(lesson.id)
							if (idx >= 0 && idx + 1 < ids.size) ids[idx + 1] else null
						} != null,
						onNext = { stateHolder.value = ErrorState; onNext() },
						onFinish = { stateHolder.value = ListState },
						onBack = { stateHolder.value = LoadingState },
						modifier = modifier
					)
				}
				ErrorState -> ParcelWriter.CompletedList(
					list = (completedState.value),
					onContinue = FavoriteSelectionHandler(navigator, onNext, 0),
					onRetry = onNext,
					modifier,
				)
			}
			// Toast is emitted after the switch, so it is stacked above whichever view is showing.
			Toast(modifier)
		}
	}
}
