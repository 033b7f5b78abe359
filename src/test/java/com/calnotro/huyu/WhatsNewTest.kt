package com.calnotro.huyu

import android.content.Context
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WhatsNewTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun whatsNewShowsOnceForALearnerAndIsDismissedForGood() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.getSharedPreferences("course_store", Context.MODE_PRIVATE).edit().putString("courseProgress", "{}").commit()
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.onNodeWithText("1.3 版新内容").assertIsDisplayed()
            rule.onNodeWithText("知道了").performClick()
            rule.onNodeWithText("1.3 版新内容").assertDoesNotExist()
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.onNodeWithText("第一班：入门").assertIsDisplayed()
            rule.onNodeWithText("1.3 版新内容").assertDoesNotExist()
        }
    }
}
