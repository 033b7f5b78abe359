/*
 * Records the outcome of a finished lesson review. It merges the score into the stored per-lesson
 * progress and persists it, may move the class's roadmap marker to the next non-elective lesson,
 * awards XP and checks achievements, then publishes the items flipped too often together with a
 * done or fail result. All writes go through shared CourseStore fields, and progress is stored
 * before isLessonCompleted is consulted for the marker move.
 */
package app.course.ui2

import androidx.compose.runtime.MutableState
import app.review.ReviewAnalytics
import app.store.AchievementStore
import app.store.CourseStore
import app.store.FavoritesStore
import app.store.LessonSelectionEvent
import app.study.ArtifactContext
import app.study.ClassSessionItem
import app.study.ExampleLocator
import app.study.Flashcard
import app.study.StudyStats
import app.study.VocabLocator
import app.study.from
import app.study.hashKey
import com.calnotro.huyu.data.model.LessonProgress
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlin.math.max

class LessonReviewUpdater(
    private val viewModel: CourseStore,
    private val lesson: com.calnotro.huyu.data.model.Lesson,
    private val analytics: ReviewAnalytics,
    private val navigation: FavoritesStore,
    private val scheduler: AchievementStore,
    private val items: List<ClassSessionItem>,
    private val deckState: MutableState<List<Flashcard>>,
    private val resultsState: MutableState<List<ClassSessionItem>>,
    private val doneState: MutableState<Int?>,
    private val failState: MutableState<ResultScore?>
) {
    /**
     * correct is the count of right answers and flips maps card ids to flip counts; total is the
     * deck size at call time.
     */
    operator fun invoke(correct: Int, flips: Map<String, Int>) {
        val deck = deckState.value
        val total = deck.size
        // The pass mark is the lesson's required score (its passingScore, else 60% of its questions).
        val needed = lesson.getRequiredScore()
        val lessonId = lesson.id
        if (viewModel.lessons[lessonId] != null) {
            val safeScore = max(0, correct)
            val existing = viewModel.progressByLesson[lessonId]
            // An empty deck always counts as passed for completion; with needed 6, a safeScore of
            // 6 gives true and 5 gives false.
            val isPerfect = (total <= 0) || (safeScore >= needed)
            val wasCompleted = existing != null && existing.completed
            val mergedCompleted = (wasCompleted || isPerfect)
            // Merged values never go down: best score and question count keep the larger of stored
            // and new, and completion stays true once set.
            val mergedBest = max((existing?.bestScore ?: 0), safeScore)
            val mergedTotal = max((existing?.totalQuestions ?: 0), total)
            val entity = LessonProgress(mergedCompleted, mergedBest, mergedTotal, System.currentTimeMillis())
            val newProg = viewModel.progressByLesson + (lessonId to entity)
            viewModel.progressByLesson = newProg
            viewModel.prefs.edit().putString("courseProgress", viewModel.json.encodeToString(MapSerializer(String.serializer(), LessonProgress.serializer()), viewModel.progressByLesson)).apply()
            // The marker moves only on the first completion, and only when this lesson is its
            // class's last-accessed one.
            if (isPerfect && !wasCompleted && viewModel.structureValid) {
                val cid = viewModel.findClassIdForLesson(lessonId)
                if (cid != null && viewModel.lastAccessedByClass[cid] == lessonId && viewModel.isLessonCompleted(lessonId)) {
                    val lessonOrder = viewModel.lessonIds
                    // Find next non-elective lesson in this course
                    val currentIndex = lessonOrder.indexOf(lessonId)
                    var nextLessonId: String? = null
                    if (currentIndex >= 0) {
                        // A later lesson id with no entry in lessons counts as non-elective,
                        // because the check is != true.
                        for (i in currentIndex + 1 until lessonOrder.size) {
                            val nextId = lessonOrder[i]
                            val nextLesson = viewModel.lessons[nextId]
                            if (nextLesson?.isElective != true) {
                                nextLessonId = nextId; break
                            }
                        }
                    }
                    if (nextLessonId == null) {
                        // No further non-elective lesson; clear this class's markers
                        viewModel.lastAccessedByClass = viewModel.lastAccessedByClass - cid
                        viewModel.roadmapMarkersByClass = viewModel.roadmapMarkersByClass - cid
                        viewModel.saveProgress()
                    } else {
                        // Navigate to next non-elective lesson
                        val targetCid = viewModel.findClassIdForLesson(nextLessonId)
                        if (targetCid != null) {
                            val now = System.currentTimeMillis()
                            // When the next lesson belongs to another class, the old class loses
                            // its markers, so only the target class keeps them.
                            if (targetCid != cid) {
                                viewModel.lastAccessedByClass = viewModel.lastAccessedByClass - cid
                                viewModel.roadmapMarkersByClass = viewModel.roadmapMarkersByClass - cid
                            }
                            viewModel.lastAccessedByClass = viewModel.lastAccessedByClass + (targetCid to nextLessonId)
                            viewModel.roadmapMarkersByClass = viewModel.roadmapMarkersByClass + (targetCid to now)
                            viewModel.saveProgress()
                            // Bumping the counter gives each emitted selection event a new value,
                            // even when the same lesson is selected again.
                            viewModel.checkpointMillis += 1
                            viewModel.lastError.value = LessonSelectionEvent(viewModel.checkpointMillis, nextLessonId, targetCid)
                        }
                    }
                }
            }
        }
        // Award XP and evaluate achievements once the pass threshold is met
        val isPassing = correct >= needed
        val unlockedNow: Collection<*> = if (isPassing) {
            analytics.addXp(40L, 1)
            val stats = StudyStats.from(viewModel, navigation)
            scheduler.checkAndUnlock(stats, true)
        } else {
            analytics.addXp(20L, 2); emptyList<Any>()
        }
        // Sum the flips per favorite key; keys flipped more than twice in total are required
        val flipTotals = LinkedHashMap<String, Int>()
        for (card in deck) {
            // Cards without a favorite context add nothing to the totals.
            val loc: ArtifactContext = card.favoriteContext ?: continue
            val fc = flips[card.id] ?: 0
            val key = when (loc) {
                is VocabLocator -> "v:${loc.lessonId}:${loc.itemIndex}"
                is ExampleLocator -> "e:${loc.lessonId}:${loc.itemIndex}"
            }
            flipTotals[key] = (flipTotals[key] ?: 0) + fc
        }
        // Two cards sharing a key and flipped 2 and 1 times total 3 and qualify, while a single
        // card flipped 2 times does not.
        val requiredIds = flipTotals.filter { it.value > 2 }.keys

        val favorites = ArrayList<ClassSessionItem>()
        val seen = LinkedHashSet<String>()
        for (item in items) {
            // An item matches only where hashKey() returns the same v: or e: string that was built
            // above.
            val fid = item.hashKey()
            // seen.add keeps only the first item per key, in the order of items.
            if (fid in requiredIds && seen.add(fid)) {
                favorites.add(item)
            }
        }

        resultsState.value = favorites
        // A pass that unlocked nothing still goes to failState, carrying the score.
        if (isPassing && unlockedNow.isNotEmpty()) {
            doneState.value = correct
        } else {
            failState.value = ResultScore(correct)
        }
    }
}
