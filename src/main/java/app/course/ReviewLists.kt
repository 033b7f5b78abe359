package app.course

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feedback.ReviewAnalytics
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

/** The review's result: [index] of [total] right, [text] under it, and a button that goes on. */
@Composable
internal fun wordIndexList(index: Int, total: Int, text: String, onTap: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.spacedBy(28.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("$index / $total", style = MaterialTheme.typography.headlineMedium)
        if (text.isNotEmpty()) {
            Text(text, style = MaterialTheme.typography.bodyMedium)
        }
        Button(onClick = onTap, modifier = Modifier.fillMaxWidth()) { Text("继续") }
    }
}

/** The items flipped most, offered for saving; [onAction] saves the chosen ones. */
@Composable
internal fun lessonItemList(courseRows: List<ClassSessionItem>, onAction: (List<ClassSessionItem>) -> Unit, onRetry: () -> Unit) {
    ParcelWriter.CompletedList(courseRows, onAction, onRetry, Modifier.fillMaxSize())
}
