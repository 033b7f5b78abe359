/*
 * Drives lesson cards that play audio through MainActivity, with Robolectric's ShadowMediaPlayer
 * giving every clip a fixed length. VocabAudioPlayer holds shared state: activePlayer is non-null
 * while a clip plays. It is stopped before and after every test so that one test's clip cannot
 * carry over into the next. Lessons are entered through the next-lesson button and stepped through
 * with the next-step button.
 */
package com.calnotro.huyu

import android.Manifest
import android.app.Application
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.course.feedback.VocabAudioPlayer
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class LessonMediaTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Before
    fun media() {
        // Robolectric's MediaPlayer plays any clip for one second.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(1000, 0) }
        VocabAudioPlayer.stopPlayback()
    }

    @After
    fun stop() = VocabAudioPlayer.stopPlayback()

    private fun openFirstLesson() {
        rule.onNodeWithText("下一课").performClick()
    }

    private fun next(times: Int) = repeat(times) {
        rule.onNodeWithText("下一步").performClick()
        // After each step the Compose clock moves 1.5 s, so time-based UI settles before the next
        // lookup.
        rule.mainClock.advanceTimeBy(1500)
    }

    @Test
    fun vocabularyAudioPlaysAndStopsAndATakeIsRecordedAndPlayedBack() {
        // Granted up front so that recording starts without a permission prompt.
        shadowOf(rule.activity.application as Application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        openFirstLesson()
        // Two steps from the start of the lesson reach the vocabulary card with the pronunciation
        // button.
        next(2)
        rule.onNodeWithContentDescription("播放发音").performClick()
        assertNotNull(VocabAudioPlayer.activePlayer)
        // Ending the clip through its completion listener clears activePlayer.
        shadowOf(VocabAudioPlayer.activePlayer).invokeCompletionListener()
        assertNull(VocabAudioPlayer.activePlayer)

        rule.onNodeWithText("录音跟读").performClick()
        rule.onNodeWithText("停止录音").performClick()
        rule.onNodeWithContentDescription("播放录音").performClick()
        // After a take is recorded and played back, the record button shows again.
        rule.onNodeWithText("录音跟读").assertIsDisplayed()

        rule.onNodeWithContentDescription("播放发音").performClick()
        assertNotNull(VocabAudioPlayer.activePlayer)
        // Turning to the next card stops the clip of the card left behind.
        next(1)
        assertNull(VocabAudioPlayer.activePlayer)
    }

    @Test
    fun dialogueShowsItsLinesAndPlaysTheirAudio() {
        openFirstLesson()
        rule.onNodeWithText("情景对话").performClick()
        rule.onNodeWithText("侬好，侬吃过了伐？").assertIsDisplayed().performClick()
        assertNotNull(VocabAudioPlayer.activePlayer)
        rule.onNodeWithText("收藏对话").assertIsDisplayed()
    }

    @Test
    fun videoCardShowsTheClipWithItsAnalysis() {
        openFirstLesson()
        // Five steps from the start reach the video card.
        next(5)
        rule.onNodeWithText("上海街头采访").assertIsDisplayed()
        rule.onNodeWithText("侬好！").assertIsDisplayed()
        rule.onNodeWithText("收藏视频").assertIsDisplayed()
    }
}
