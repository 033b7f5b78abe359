package com.calnotro.huyu

import android.content.Context
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.store.FavoritesStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VocabularyTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun inbox() = StubServerClient.get("/api/debug/feedback")

    private fun awaitText(text: String) = rule.waitUntil(10_000) {
        rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun theTabListsTheWordsOfUnlockedLessonsAndAReportReachesTheInbox() {
        rule.onNodeWithText("词汇").performClick()
        rule.onNodeWithText("侬好").assertIsDisplayed()
        rule.onNodeWithText("白相").assertExists()
        // 数字 (lesson 2) is locked until 打招呼 is done.
        rule.onNodeWithText("两").assertDoesNotExist()
        rule.onNodeWithContentDescription("收藏 侬好").performClick()
        val app = rule.activity.application as HuyuApplication
        assertTrue((app.favoritesStore.value as FavoritesStore).isVocabFavorite(0, "lesson_1"))

        rule.onNodeWithText("侬好").performClick()
        rule.onNodeWithText("核心词汇").assertIsDisplayed()
        rule.onNodeWithContentDescription("反馈问题").performClick()
        val before = inbox()
        // A blank report is refused before anything is sent.
        rule.onNode(hasSetTextAction()).performTextInput("   ")
        rule.onNodeWithText("发送反馈").performClick()
        assertEquals(before, inbox())
        rule.onNode(hasSetTextAction()).performTextInput("读音不对")
        rule.onNodeWithText("发送反馈").performClick()
        awaitText("已发送")
        val sent = inbox()
        assertTrue(sent, sent.contains("\"content\":\"读音不对\"") && sent.contains("\"context\":\"vocab\"") &&
            sent.contains("\"lesson_id\":\"lesson_1\"") && sent.contains("\"item\":\"侬好\""))
    }
}

@RunWith(RobolectricTestRunner::class)
class CourseRequestTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /** Starts the app with every lesson done, and opens the request sheet from the "all done" card. */
    private fun openRequestSheet(): ActivityScenario<MainActivity> {
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.getSharedPreferences("course_store", Context.MODE_PRIVATE).edit().putString(
            "courseProgress",
            (1..5).joinToString(",", "{", "}") { "\"lesson_$it\":{\"completed\":true,\"bestScore\":1,\"totalQuestions\":1}" },
        ).commit()
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.onNodeWithText("知道了").performClick()
        rule.onNodeWithText("全部完成").assertIsDisplayed()
        rule.onNodeWithText("申请新课程").performScrollTo().performClick()
        return scenario
    }

    private fun request(text: String) {
        rule.onNode(hasSetTextAction()).performTextInput(text)
        rule.onNodeWithText("提交申请").performClick()
    }

    @Test
    fun aCourseRequestReachesTheInbox() {
        openRequestSheet().use {
            request("苏州话")
            rule.waitUntil(10_000) { rule.onAllNodes(hasText("已发送，谢谢！")).fetchSemanticsNodes().isNotEmpty() }
            val sent = StubServerClient.get("/api/debug/feedback")
            assertTrue(sent, sent.contains("\"content\":\"苏州话\"") && sent.contains("\"context\":\"course_request\""))
        }
    }

    @Test
    fun aBlankRequestAndAServerErrorAreShownInTheSheet() {
        openRequestSheet().use {
            val before = StubServerClient.get("/api/debug/feedback")
            request(" ")
            rule.waitUntil(10_000) { rule.onAllNodes(hasText("反馈内容不能为空")).fetchSemanticsNodes().isNotEmpty() }
            assertEquals(before, StubServerClient.get("/api/debug/feedback"))
            // A server that does not answer 200 is reported with its status.
            val server = System.getProperty("huyu.server")
            System.setProperty("huyu.server", "$server/missing")
            try {
                request("苏州话")
                rule.waitUntil(10_000) { rule.onAllNodes(hasText("提交失败（404）", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            } finally {
                System.setProperty("huyu.server", server)
            }
        }
    }
}
