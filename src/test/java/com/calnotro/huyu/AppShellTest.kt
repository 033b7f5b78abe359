/*
 * Robolectric tests of the app shell. The first checks that startup builds the course store with
 * five lessons and that the bottom tabs switch selection. The second checks that progress sync
 * uploads on first start and again after the activity is stopped and resumed. Each upload is
 * checked against StubServerClient by restoring with the sync code the app received.
 */
package com.calnotro.huyu

import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import app.store.CourseStore
import app.store.ProgressSync
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppShellTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val app get() = rule.activity.application as HuyuApplication
    /**
     * Tabs are matched as selectable nodes with the title, so a button elsewhere with the same
     * label is not picked up.
     */
    private fun tab(title: String) = rule.onNode(hasText(title) and isSelectable())

    @Test
    fun startBuildsTheStoresAndShowsTheFourTabs() {
        val courseStore = app.courseStore.value as CourseStore
        assertEquals(listOf("lesson_1", "lesson_2", "lesson_3", "lesson_4", "lesson_5"), courseStore.lessonIds)
        tab("课程").assertIsSelected()
        tab("翻译").performClick()
        tab("翻译").assertIsSelected()
        tab("课程").assertIsNotSelected()
        tab("词汇").performClick()
        tab("词汇").assertIsSelected()
    }

    @Test
    fun firstUploadReachesTheSyncServerAndForegroundUploadsAgain() {
        val sync = app.progressSync.value as ProgressSync
        // The first upload counts as done once a sync code exists, so the test waits for it.
        StubServerClient.awaitMain { sync.syncCode.value != null }
        val code = sync.syncCode.value!!
        assertTrue(StubServerClient.post("/api/sync/restore", "{\"syncCode\":\"$code\"}").first == 200)

        val scenario = rule.activityRule.scenario
        // Moving to CREATED stops the activity; the test then waits until syncing is false before
        // changing anything.
        scenario.moveToState(Lifecycle.State.CREATED)
        StubServerClient.awaitMain { !sync.syncing.value }
        // What was learnt while away is uploaded when the app comes back.
        app.getSharedPreferences("course_store", 0).edit().putString("marker", "back again").commit()
        scenario.moveToState(Lifecycle.State.RESUMED)
        // Passes only when an upload made after the resume carries the marker in the restored
        // data.
        StubServerClient.awaitMain {
            StubServerClient.post("/api/sync/restore", "{\"syncCode\":\"$code\"}").second.contains("back again")
        }
    }
}
