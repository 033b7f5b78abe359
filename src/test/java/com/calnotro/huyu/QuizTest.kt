package com.calnotro.huyu

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onNodeWithContentDescription
import android.os.Looper
import app.store.AchievementStore
import app.store.CourseStore
import app.store.FavoritesStore
import com.calnotro.huyu.data.model.Achievement
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuizTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val courseStore get() = (rule.activity.application as HuyuApplication).courseStore.value as CourseStore

    private fun next(times: Int) = repeat(times) {
        rule.onNodeWithText("下一步").performClick()
        rule.mainClock.advanceTimeBy(1500)
    }

    private fun rate(toRight: Boolean) {
        rule.onNodeWithText("还剩", substring = true).assertExists()
        rule.onRoot().performTouchInput { swipe(center, center.copy(x = if (toRight) right - 1f else left + 1f), 300) }
        rule.mainClock.advanceTimeBy(1000)
    }

    @Test
    fun answeringTheQuizRightCompletesTheLessonAndUnlocksTheNext() {
        rule.onNodeWithText("下一课").performClick()
        next(7)
        rule.onNodeWithText("开始测验").performClick()
        // The first word is turned three times, so it is offered as a favourite afterwards.
        repeat(3) { rule.onRoot().performTouchInput { click(percentOffset(0.5f, 0.3f)) }; rule.mainClock.advanceTimeBy(600) }
        // Two words and a sentence rated by swiping; a wrong one comes back at the end.
        rate(toRight = false)
        rule.onNodeWithText("还剩 5 张").assertExists()
        repeat(2) { rate(toRight = true) }
        rule.onNodeWithText("还剩 3 张").assertExists()
        rule.onNodeWithText("你好", substring = true).performClick()
        rule.mainClock.advanceTimeBy(1000)
        rule.onNodeWithText("谢谢你", substring = true).performClick()
        rule.mainClock.advanceTimeBy(1000)
        rule.onNodeWithText("还剩 1 张").assertExists()
        rate(toRight = true)
        // The first lesson's achievement is unlocked and celebrated before the result shows.
        val app = rule.activity.application as HuyuApplication
        assertTrue(Achievement.LESSONS_10 in (app.achievementStore.value as AchievementStore).getUnlocked())
        rule.onNodeWithContentDescription("弄堂小白，已解锁").assertExists()
        rule.onNodeWithText("结果").assertDoesNotExist()
        // The store's four seconds of celebration run on the main looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        rule.onNodeWithText("结果").assertExists()
        assertTrue(courseStore.isLessonCompleted("lesson_1"))
        assertTrue(courseStore.isLessonUnlocked("lesson_2"))
        // Continue: the word turned three times is suggested and saved to today's folder.
        rule.mainClock.advanceTimeBy(10_000)
        rule.onNodeWithText("继续").performClick()
        rule.onNodeWithText("收藏所选").performClick()
        val favorites = app.favoritesStore.value as FavoritesStore
        val folder = favorites.getFolders().single { it.name == DateTimeFormatter.BASIC_ISO_DATE.format(LocalDate.now()) }
        assertEquals(listOf("vocab:lesson_1:0"), folder.itemKeys)
        // The achievements route shows it unlocked.
        rule.onNodeWithContentDescription("成就与反馈").performClick()
        rule.onNodeWithContentDescription("弄堂小白，已解锁").assertExists()
        rule.onNodeWithContentDescription("初来乍到", substring = true).assertDoesNotExist()
    }

    @Test
    fun aFailingScoreLeavesTheLessonOpen() {
        rule.onNodeWithText("公开课：上海话的声调").performClick()
        next(1)
        rule.onNodeWithText("开始测验").performClick()
        rule.onNodeWithText("四个", substring = true).performClick()
        rule.onNodeWithText("继续").performClick()
        rule.mainClock.advanceTimeBy(5000)
        rule.onNodeWithText("结果").assertExists()
        assertFalse(courseStore.isLessonCompleted("lesson_4"))
    }
}
