package app.course

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feedback.ReviewAnalytics
import app.course.ui2.ScoreSection
import app.lesson.ui.BlockList
import app.lesson.ui.CompletedList
import app.lesson.ui.ParcelWriter
import app.study.ClassSessionItem
import app.study.Flashcard

// The pieces of LessonListContent, a vocabulary review: its cards, its result, then the items
// flipped most offered for saving (the lesson's quiz, ScoreSection and favourite suggestions).

/** The haptics a review's end plays, as LessonListContent names it. */
typealias WordListSource = ReviewAnalytics

/** The review's save list once it has items (RailLoaded, as LessonListContent names it). */
typealias LessonUiLoaded = RailLoaded

/** The items offered for saving. */
val RailLoaded.rows: List<ClassSessionItem> get() = items

/** The number of cards answered right. */
val WordFlipResult.index: Int get() = reviewedCount

/** What the result says under the score: how many items were flipped often enough to be offered. */
val WordFlipResult.text: String get() = if (items.isEmpty()) "" else "翻看了好几次的内容：${items.size} 项"

/** The review's cards, one by one; [onItemResult] gets the number right and each card's flips. */
@Composable
internal fun sessionItemList(items: List<Flashcard>, onItemResult: (Int, Map<String, Int>) -> Unit) {
    BlockList(items, onItemResult, Modifier.fillMaxSize())
}

/**
 * The review's result in the lesson result's look (ScoreSection): [index] of [total] right, its
 * stars and message, one button that goes on ([onTap]), and [text] under it. A review has no pass
 * mark to fail, so the section always offers to go on.
 */
@Composable
internal fun wordIndexList(index: Int, total: Int, text: String, onTap: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ScoreSection(correct = index, total = total, canContinue = true, showStar = true, onNext = onTap, onFinish = onTap, onBack = onTap)
        if (text.isNotEmpty()) {
            Text(text, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** The items flipped most, offered for saving; [onAction] saves the chosen ones. */
@Composable
internal fun lessonItemList(courseRows: List<ClassSessionItem>, onAction: (List<ClassSessionItem>) -> Unit, onRetry: () -> Unit) {
    ParcelWriter.CompletedList(courseRows, onAction, onRetry, Modifier.fillMaxSize())
}
