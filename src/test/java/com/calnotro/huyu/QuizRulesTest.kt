/*
 * Unit tests for the quiz pass mark, the achievement conditions and the study streak that
 * AchievementStore keeps in the "achievement_store" preferences. The streak test seeds those
 * preferences relative to today, so it holds whatever the run date.
 */
package com.calnotro.huyu

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.store.AchievementStore
import com.calnotro.huyu.data.model.Achievement
import com.calnotro.huyu.data.model.Lesson
import com.calnotro.huyu.data.model.QuizQuestion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import progress.StudySnapshot
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class QuizRulesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val snapshot = StudySnapshot(1, true, false, false, false, 0, 0, 0)

    @Test
    fun thePassMarkIsTheLessonsPassingScoreElseSixtyPercentRoundedUp() {
        val questions = List(5) { QuizQuestion("q$it", listOf("a", "b"), 0) }
        // With no passingScore set, five questions need 3 correct answers, which is 60% of 5. A
        // passingScore of 1 takes precedence.
        assertEquals(3, Lesson("l", "t", quiz = questions).getRequiredScore())
        assertEquals(1, Lesson("l", "t", quiz = questions, passingScore = 1).getRequiredScore())
    }

    @Test
    fun achievementsFollowTheirConditions() {
        // With the same snapshot, LESSONS_10 holds and LESSONS_20 does not. A streak argument of 7
        // meets STREAK_7 but not STREAK_14.
        assertTrue(Achievement.LESSONS_10.isSatisfied(snapshot, 0))
        assertFalse(Achievement.LESSONS_20.isSatisfied(snapshot, 0))
        assertTrue(Achievement.STREAK_7.isSatisfied(snapshot, 7))
        assertFalse(Achievement.STREAK_14.isSatisfied(snapshot, 7))
    }

    @Test
    fun aStudyDayExtendsTheStreakAndUnlocksOnce() {
        // A streak of 2 was last extended yesterday, so studying today makes it 2 + 1 = 3 and
        // unlocks STREAK_3.
        context.getSharedPreferences("achievement_store", Context.MODE_PRIVATE).edit()
            .putInt("currentStreak", 2).putString("lastStudyDate", LocalDate.now().minusDays(1).toString()).commit()
        val store = AchievementStore(context, CoroutineScope(Dispatchers.Unconfined))
        assertTrue(Achievement.STREAK_3 in store.checkAndUnlock(snapshot, true))
        assertEquals(3, store.getStreak())
        // A second study the same day neither extends the streak nor unlocks again.
        assertEquals(emptyList<Achievement>(), store.checkAndUnlock(snapshot, true))
        assertEquals(3, store.getStreak())
    }
}
