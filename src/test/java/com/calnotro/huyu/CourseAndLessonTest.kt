/*
 * Robolectric tests of the course list and of walking through a lesson. The first test checks the
 * class headers, a locked lesson's state, the quick-jump navigation and the message shown for a
 * locked lesson. The second steps through a lesson's cards to the quiz and stars the lesson.
 */
package com.calnotro.huyu

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.store.FavoritesStore
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp") // a phone on which the second class starts below the fold
class CourseAndLessonTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Each step clicks 下一步, advances the test clock by 1500 ms past any animation, and waits for
     * idle before the next step.
     */
    private fun next(times: Int = 1) = repeat(times) {
        rule.onNodeWithText("下一步").performClick()
        rule.mainClock.advanceTimeBy(1500)
        rule.waitForIdle()
    }

    @Test
    fun courseListShowsTheClassesWithTheirLessonStates() {
        rule.onNodeWithText("下一课").assertIsDisplayed()
        rule.onNodeWithText("第一班：入门").assertIsDisplayed()
        // A row is matched by both its title and its state text, which sit together on one merged
        // node.
        rule.onNode(hasText("数字") and hasText("一二三 · 未解锁")).assertExists()
        // Quick jump: the class navigation opens a class and brings one of its sessions into view.
        rule.onNodeWithText("买东西").assertIsNotDisplayed()
        rule.onNodeWithContentDescription("展开课程导航").performClick()
        // The unmerged tree is needed so that the clickable class and session entries are found
        // themselves rather than a merged parent.
        rule.onNode(hasText("第二班：生活") and hasClickAction(), useUnmergedTree = true).performClick()
        rule.onNode(hasText("第三讲") and hasClickAction(), useUnmergedTree = true).performClick()
        rule.onNodeWithText("买东西").assertIsDisplayed()
        // A lesson locked by progress does not open; it says why.
        rule.onNode(hasText("数字") and hasText("一二三 · 未解锁")).performScrollTo().performClick()
        rule.onNodeWithText("完成前面的课程或解锁全部课程后可学习").assertIsDisplayed()
    }

    @Test
    fun anOpenLessonWalksItsStepCardsToTheQuiz() {
        rule.onNodeWithText("下一课").performClick()
        rule.onNodeWithText("上海人见面常说“侬好”。").assertIsDisplayed()
        // The step counts follow the first lesson's card order: two steps to the vocabulary card,
        // two more to the dialogue line, and three more to the quiz button.
        next(2)
        rule.onNodeWithText("侬好").assertIsDisplayed()
        rule.onNodeWithText("收藏词汇").assertIsDisplayed()
        next(2)
        rule.onNodeWithText("侬好，老师！").assertIsDisplayed()
        next(3)
        rule.onNodeWithText("开始测验").performClick()
        rule.onNodeWithText("测验").assertIsDisplayed()
        // The lesson's star adds it to the favourites.
        rule.onNodeWithContentDescription("收藏课程").performClick()
        val app = rule.activity.application as HuyuApplication
        // Lesson favourites are keyed as lesson: followed by the lesson id.
        assertTrue("lesson:lesson_1" in (app.favoritesStore.value as FavoritesStore).getFavoriteKeys())
    }
}
