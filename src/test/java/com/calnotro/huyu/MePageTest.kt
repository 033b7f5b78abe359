/*
 * Covers the learner page opened from the trophy button, the debug reset, restoring from a sync
 * code and the ProgressSync payload. The UI tests use MainActivity and reach into
 * HuyuApplication's stores to seed state or check results. Upload and restore run against the
 * server that StubServerClient also talks to, so a code uploaded by one side can be looked up by
 * the other. RestoreTest launches the activity itself only after it has seeded a backup and
 * replaced the SecurityManager, because the restore ends by exiting the process.
 */
package com.calnotro.huyu

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.store.AchievementStore
import app.store.CourseStore
import app.store.FavoritesStore
import com.calnotro.huyu.data.model.Achievement
import com.calnotro.huyu.data.model.LessonProgress
import app.store.ProgressSync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import progress.StudySnapshot
import java.security.Permission
import java.time.Duration
import java.util.concurrent.CancellationException

@RunWith(RobolectricTestRunner::class)
class MePageTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    // The learner's page is the course list's achievements route (the trophy).
    private fun openMe() = rule.onNodeWithContentDescription("成就与反馈").performClick()

    /**
     * Scrolls the lazy container until a node with the text has been composed, since rows off
     * screen do not exist in the tree until scrolled to.
     */
    private fun scrollTo(text: String) = rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(text))

    @Test
    fun theMePageShowsAnUnlockedAchievementAndBacksUpToTheSyncServer() {
        val app = rule.activity.application as HuyuApplication
        // This snapshot is expected to unlock the first achievement but not the week-long one.
        rule.runOnUiThread {
            (app.achievementStore.value as AchievementStore).checkAndUnlock(StudySnapshot(1, true, false, false, false, 0, 0, 0), true)
        }
        // Its four seconds of celebration pass first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        openMe()
        rule.onNodeWithText("学习进度").assertIsDisplayed()
        rule.onNodeWithContentDescription("弄堂小白，已解锁").assertExists()
        rule.onNodeWithContentDescription("一周之星，未解锁").assertExists()
        scrollTo("立即备份")
        // The upload the app starts with disables the button until it is done.
        val sync = app.progressSync.value as ProgressSync
        rule.waitUntil(10_000) { !sync.syncing.value }
        rule.onNodeWithText("立即备份").performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("备份完成 ✅")).fetchSemanticsNodes().isNotEmpty() }
        // The upload assigns the sync code. The code must show on the page and appear, quoted, in
        // the server's debug list of uploads.
        val code = sync.syncCode.value!!
        rule.onNodeWithText(code).assertExists()
        assertTrue(StubServerClient.get("/api/debug/uploads").contains("\"$code\""))
        rule.onNodeWithContentDescription("复制同步码").performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy button puts exactly the code on the clipboard.
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun theCourseListChecksTheAchievementsThatFavouritesEarn() {
        val app = rule.activity.application as HuyuApplication
        // Ten translation favourites with distinct keys, c0|m0 to c9|m9, reach the ten-favourites
        // achievement.
        rule.runOnUiThread { repeat(10) { (app.favoritesStore.value as FavoritesStore).toggleTranslation("c$it", "m$it") } }
        // Leaving the course tab and coming back shows the list again.
        rule.onNode(hasText("收藏") and isSelectable()).performClick()
        rule.onNode(hasText("课程") and isSelectable()).performClick()
        // The check runs when the course list shows, so the test polls for up to 5 s instead of
        // asserting at once.
        rule.waitUntil(5_000) { Achievement.FAVORITES_10 in (app.achievementStore.value as AchievementStore).getUnlocked() }
    }

    @Test
    fun withNoMailAppTheFeedbackAddressIsCopied() {
        openMe()
        scrollTo("通过邮件发送反馈")
        rule.onNodeWithText("通过邮件发送反馈").performClick()
        // Robolectric resolves no app for the mail intent, so the page copies the feedback address
        // and shows a note saying it was copied.
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("邮箱已复制", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        val clipboard = rule.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("feedback@app.example", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun theDebugResetClearsProgressAchievementsAndStreakAndKeepsPurchases() {
        val app = rule.activity.application as HuyuApplication
        val course = app.courseStore.value as CourseStore
        val achievements = app.achievementStore.value as AchievementStore
        rule.runOnUiThread {
            // Progress, an achievement and, through checkAndUnlock, a streak are written through
            // the stores before the reset.
            course.progressByLesson = mapOf("lesson_1" to LessonProgress(true, 1, 1))
            course.saveProgress()
            achievements.checkAndUnlock(StudySnapshot(1, true, false, false, false, 0, 0, 0), true)
        }
        val purchases = app.getSharedPreferences("store_manager", Context.MODE_PRIVATE)
        // An entitlement flag in the store_manager preferences, which the reset must leave in
        // place.
        purchases.edit().putBoolean("huyu.entitlement.unlockFullCourse", true).commit()
        rule.onNodeWithContentDescription("重置测试学习历史").performClick()
        rule.onNodeWithText("仅 Debug 构建可见", substring = true).assertIsDisplayed()
        rule.onNodeWithText("重置课程进度").performClick()
        rule.onNodeWithText("已重置").assertIsDisplayed()
        rule.onNodeWithText("好").performClick()
        assertTrue(course.progressByLesson.isEmpty())
        assertTrue(achievements.getUnlocked().isEmpty())
        assertEquals(0, achievements.getStreak())
        // The keys themselves must be gone from the preferences, not just reset to empty values.
        assertTrue(!course.prefs.contains("courseProgress") && !achievements.prefs.contains("currentStreak"))
        assertTrue(purchases.getBoolean("huyu.entitlement.unlockFullCourse", false))
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi") // a screen size in the qualifiers freezes a text field in a dialog (robolectric#8460)
class RestoreTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * The restore entry sits low on the learner page, so it is scrolled into view first.
     */
    private fun openRestore() {
        rule.onNodeWithContentDescription("成就与反馈").performClick()
        rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("恢复学习进度"))
        rule.onNodeWithText("恢复学习进度").performClick()
    }

    @Test
    fun aBackedUpCodeBringsTheProgressBackAndRestartsTheApp() {
        // A backup made elsewhere: lesson 1 done.
        val progress = """{"lesson_1":{"completed":true,"bestScore":2,"totalQuestions":2,"lastUpdated":1}}"""
        // A backup is built in the export format: a format version, a time, and the preference
        // values for each store and key, each wrapped in a small t/v object. JSONObject.quote
        // escapes each nested JSON string so it can be embedded.
        val payload = """{"formatVersion":1,"exportedAt":1,"data":{"prefs":{"course_store":{"courseProgress":{"t":"S","v":${org.json.JSONObject.quote(progress)}}}},"files":{}}}"""
        val (_, reply) = StubServerClient.post("/api/sync/upload", """{"payload":${org.json.JSONObject.quote(payload)}}""")
        // The server's reply carries the new code, and the regex takes the string value of
        // syncCode.
        val code = Regex("\"syncCode\":\"([^\"]+)\"").find(reply)!!.groupValues[1]
        val exits = mutableListOf<Int>()
        // The restore ends with System.exit. This manager records each exit status and throws so
        // that the test JVM keeps running. Its checkPermission allows everything else.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) {
                exits += status
                // A cancellation ends the restore's coroutine quietly instead of the process.
                throw CancellationException("exit")
            }
        })
        try {
            ActivityScenario.launch(MainActivity::class.java).use {
                openRestore()
                rule.onNodeWithText("恢复").assertIsNotEnabled()
                // The code is typed in lower case with spaces instead of dashes, and the restore
                // must normalise it back to the stored code.
                rule.onNode(hasSetTextAction()).performTextInput(code.lowercase().replace("-", " "))
                rule.onNodeWithText("恢复").performClick()
                rule.waitUntil(10_000) { exits.isNotEmpty() }
                // There must be exactly one exit, with status 0, after the progress was written.
                assertEquals(listOf(0), exits)
                assertTrue(context.getSharedPreferences("course_store", 0).getString("courseProgress", "")!!.contains("lesson_1"))
                val relaunch = shadowOf(context as android.app.Application).nextStartedActivity
                // Before exiting, the app starts its own launcher activity again.
                assertEquals(context.packageManager.getLaunchIntentForPackage(context.packageName)!!.component, relaunch.component)
            }
        } finally {
            // Cleared even when the test fails, so that later tests can exit normally.
            System.setSecurityManager(null)
        }
    }

    @Test
    fun anUnknownCodeIsReportedAndChangesNothing() {
        ActivityScenario.launch(MainActivity::class.java).use {
            openRestore()
            rule.onNode(hasSetTextAction()).performTextInput("ZZZZ-ZZZZ")
            rule.onNodeWithText("恢复").performClick()
            rule.waitUntil(10_000) { rule.onAllNodes(hasText("没有找到这个同步码对应的备份")).fetchSemanticsNodes().isNotEmpty() }
            // The refused code leaves the course preferences without any progress.
            assertNull(context.getSharedPreferences("course_store", 0).getString("courseProgress", null))
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class SyncRulesTest {
    @Test
    fun thePayloadCarriesTheSyncedStoresBackExactlyAndCodesAreNormalised() {
        val context: Context = ApplicationProvider.getApplicationContext()
        context.getSharedPreferences("course_store", 0).edit()
            .putString("courseProgress", "{\"lesson_1\":{}}").putBoolean("cheatActive", true).putInt("masterKeyLockTapCount", 3).commit()
        context.getSharedPreferences("favorites_store", 0).edit().putStringSet("favoriteItemKeys", setOf("vocab:lesson_1:0")).commit()
        // Dispatchers.Unconfined runs any launched work on the calling thread.
        val sync = ProgressSync(context, CoroutineScope(Dispatchers.Unconfined))
        val payload = sync.buildPayload()
        // Clearing both stores and adding a stray key shows that applyData replaces each synced
        // store's contents instead of merging into them.
        context.getSharedPreferences("course_store", 0).edit().clear().putString("stale", "1").commit()
        context.getSharedPreferences("favorites_store", 0).edit().clear().commit()
        ProgressSync.applyData(sync, payload)
        val course = context.getSharedPreferences("course_store", 0)
        assertEquals("{\"lesson_1\":{}}", course.getString("courseProgress", null))
        assertTrue(course.getBoolean("cheatActive", false))
        assertEquals(3, course.getInt("masterKeyLockTapCount", 0))
        assertNull(course.getString("stale", null))
        assertEquals(setOf("vocab:lesson_1:0"), context.getSharedPreferences("favorites_store", 0).getStringSet("favoriteItemKeys", null))
        // keyFor trims, upper-cases and turns spaces into dashes, so " abcd efgh-ij " becomes
        // ABCD-EFGH-IJ.
        assertEquals("ABCD-EFGH-IJ", ProgressSync.keyFor(sync, " abcd efgh-ij "))
    }
}
