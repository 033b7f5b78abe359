package app.lesson.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.course.ui2.FavoriteSuggestions
import app.course.ui2.LessonQuiz
import app.course.ui2.LessonStepCards
import app.favorite.FavoriteTarget
import app.locals.LocalSoundPlayer
import app.study.ClassSessionItem
import app.study.Flashcard
import com.calnotro.huyu.data.model.Lesson

/** The lesson's study cards; [onPage] hears what the shown page offers to favourite, [onDone] the end. */
@Composable
fun LessonScreen(lesson: Lesson, onPage: (FavoriteTarget) -> Unit, onDone: () -> Unit, modifier: Modifier) {
    val target = remember(lesson.id) { mutableStateOf<FavoriteTarget>(FavoriteTarget.Lesson) }
    LaunchedEffect(target.value) { onPage(target.value) }
    Box(modifier) { LessonStepCards(lesson, target, onDone) }
}

/** The quiz over the cards in [list]; [onUnitCheck] gets the number right and each card's flips. */
@Composable
fun BlockList(list: List<Any>, onUnitCheck: (Int, Map<String, Int>) -> Unit, modifier: Modifier) {
    Box(modifier) { LessonQuiz(list.filterIsInstance<Flashcard>(), LocalSoundPlayer.current, onUnitCheck) }
}

/**
 * The favourite suggestions in [list]; [onContinue] saves the chosen ones. Leaving without a choice
 * also goes through [onContinue] (an empty choice), so [onRetry] is not offered here.
 */
@Composable
fun ParcelWriter.CompletedList(list: List<Any>, onContinue: (List<ClassSessionItem>) -> Unit, onRetry: () -> Unit, modifier: Modifier) {
    Box(modifier) { FavoriteSuggestions(list.filterIsInstance<ClassSessionItem>(), onContinue) }
}
