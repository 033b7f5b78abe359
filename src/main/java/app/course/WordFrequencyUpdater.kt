/*
 * Summarises a finished flip review. It sums flip counts per study item across the flashcards,
 * keeps the word items flipped more than twice in total, and triggers a vibration chosen by
 * whether enough cards were reviewed. It then publishes the count and the chosen items as a
 * WordFlipResult in resultState.
 */
package app.course

import app.study.StudyItemViews
import app.feedback.ReviewAnalytics
import app.study.ClassSessionItem
import app.study.ExampleLocator
import app.study.VocabLocator
import app.study.Flashcard
import androidx.compose.runtime.MutableState
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.math.ceil

class WordFrequencyUpdater(
    private val wordItems: List<ClassSessionItem>,
    private val records: List<Flashcard>,
    private val vibrator: ReviewAnalytics,
    private val resultState: MutableState<in WordFlipResult>
) : (Int, Map<String, Int>) -> Unit {

    override fun invoke(reviewedCount: Int, flipCounts: Map<String, Int>) {
        val usageCounts = LinkedHashMap<String, Int>()
        // Cards without a favourite context are skipped, and a card absent from flipCounts adds 0.
        records.forEach { card ->
            val ctx = card.favoriteContext ?: return@forEach
            val flips = flipCounts[card.id] ?: 0
            // These keys are matched against StudyItemViews.favoriteKey of wordItems below, so both formats must
            // agree.
            val key = when (ctx) {
                is VocabLocator -> "v:${ctx.lessonId}:${ctx.itemIndex}"
                is ExampleLocator -> "e:${ctx.lessonId}:${ctx.itemIndex}"
            }
            // Several cards can share one locator, so their flips add up: cards with 1 and 2 flips
            // give the key 3, which passes the > 2 filter below.
            usageCounts[key] = (usageCounts[key] ?: 0) + flips
        }
        val highUsageKeys = usageCounts.filter { (_, sum) -> sum > 2 }.keys
        val highUsageItems = ArrayList<ClassSessionItem>()
        val seen = LinkedHashSet<String>()
        wordItems.forEach { cls ->
            val key = StudyItemViews.favoriteKey(cls)
            // seen keeps only the first word item per key, in wordItems order.
            if (key in highUsageKeys && seen.add(key)) {
                highUsageItems.add(cls)
            }
        }
        // 60% of all cards, rounded up: 7 cards need ceil(4.2) = 5. With no cards, needed is 0 and
        // the first branch always runs.
        val needed = ceil(records.size * 0.6).toInt()
        if (reviewedCount >= needed) {
            vibrator.vibrate(40L, 1)
        } else {
            vibrator.vibrate(20L, 2)
        }
        resultState.value = WordFlipResult(reviewedCount, highUsageItems)
    }
}
