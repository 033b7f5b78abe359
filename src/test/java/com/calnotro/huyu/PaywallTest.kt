/*
 * Tests the paywall, the purchase sheet on a locked lesson and StoreManager's entitlement rules.
 * The server the app reaches by default refuses payment with status 402 and refuses redeem codes,
 * so the UI tests check the messages shown. When a code needs to be accepted, EntitlementRulesTest
 * points the huyu.server system property at a local HttpServer of its own. The unit tests give
 * StoreManager a scope on Dispatchers.Unconfined, so its work starts on the calling thread.
 */
package com.calnotro.huyu

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.store.StoreManager
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

/**
 * Polls for up to 10 s for any node containing the text, because the answers arrive over the
 * network.
 */
private fun awaitText(rule: androidx.compose.ui.test.junit4.ComposeTestRule, text: String) = rule.waitUntil(10_000) {
    rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi") // a screen size in the qualifiers freezes a text field in a dialog (robolectric#8460)
class PaywallTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun openPaywall() {
        // The paywall is reached through a button lower on the page, which is scrolled into view
        // first.
        rule.onNodeWithText("买东西").performScrollTo().performClick()
        rule.onNodeWithText("解锁全部课程").assertIsDisplayed()
    }

    @Test
    fun aLockedLessonOpensThePaywallWhosePaymentIsRefused() {
        openPaywall()
        rule.onNodeWithText("用支付宝支付", substring = true).performScrollTo().performClick()
        awaitText(rule, "支付服务暂不可用（402）")
        val store = (rule.activity.application as HuyuApplication).storeManager.value as StoreManager
        // A refused payment leaves full-course access off.
        assertFalse(store.hasFullCourseAccess())
        // The terms link opens its page.
        rule.onNodeWithText("服务条款").performScrollTo().performClick()
        val opened = shadowOf(rule.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The terms link starts a VIEW intent for the terms page.
        assertEquals("https://legal.example/terms", opened.dataString)
    }

    @Test
    fun aRedeemCodeIsRefusedAndAnEmptyOneIsNotSent() {
        openPaywall()
        rule.onNodeWithText("有兑换码？点此兑换").performScrollTo().performClick()
        rule.onNodeWithText("兑换").performClick()
        // An empty field is answered at once with a prompt to enter a code.
        rule.onNodeWithText("请输入兑换码").assertIsDisplayed()
        rule.onNode(hasSetTextAction()).performTextInput("HUYU-1234")
        rule.onNodeWithText("兑换").performClick()
        // The stubs/ server refuses every code.
        awaitText(rule, "兑换码无效或已被使用")
    }
}

@RunWith(RobolectricTestRunner::class)
class PurchaseSheetTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun theSheetClosesOnceTheCourseIsOwnedAndTheLessonOpens() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Lessons 1 to 4 are saved as completed, so the next lesson is the fifth.
        context.getSharedPreferences("course_store", Context.MODE_PRIVATE).edit().putString(
            "courseProgress",
            (1..4).joinToString(",", "{", "}") { "\"lesson_$it\":{\"completed\":true,\"bestScore\":1,\"totalQuestions\":1}" },
        ).commit()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            rule.onNodeWithText("知道了").performClick()
            // The next lesson is past the free class: its card opens the purchase sheet.
            rule.onNodeWithText("下一课", substring = true).performClick()
            rule.onNodeWithText("解锁全部课程").assertIsDisplayed()
            // Test code only: the store's purchase is set to owned, as Play Billing would report it.
            scenario.onActivity { ((it.application as HuyuApplication).storeManager.value as StoreManager).unlockFullCourse.value = true }
            // The sheet leaves the tree once the entitlement flow turns true.
            rule.waitUntil(10_000) { rule.onAllNodes(hasText("解锁全部课程")).fetchSemanticsNodes().isEmpty() }
            // The lesson opens on its first step card.
            awaitText(rule, "课程介绍")
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class EntitlementRulesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun savedEntitlementsUnlockAndTheBackendsRefusalIsKept() {
        val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined)
        val unpaid = StoreManager(context, scope)
        assertFalse(unpaid.isFullUnlocked())
        // createCheckout fails against the refusing server. It records the 402 message and leaves
        // no pending checkout.
        val failed = kotlinx.coroutines.runBlocking { unpaid.createCheckout() }
        assertTrue(failed.isFailure)
        assertEquals("支付服务暂不可用（402）", unpaid.lastErrorMessage)
        assertEquals(null, unpaid.pendingCheckout.value)
        // No store answers here: no product loads, and the restore, which trusts only the store's
        // purchases, takes back an entitlement saved before.
        assertEquals("暂时无法加载商品信息，请稍后再试。", unpaid.errorMessage.value)
        context.getSharedPreferences("store_manager", Context.MODE_PRIVATE).edit().putBoolean("huyu.entitlement.unlockFullCourse", true).commit()
        assertFalse(StoreManager(context, scope).isFullUnlocked())
    }

    @Test
    fun aBlankCodeIsNotSentAndAnAcceptedCodeUnlocksTheCourse() {
        // Test code only: a payment backend of its own that accepts every code.
        val bodies = java.util.concurrent.CopyOnWriteArrayList<String>()
        // Port 0 lets the system pick a free port, which is read back below to build the property.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/payment/redeem") { ex ->
            bodies.add(ex.requestBody.bufferedReader().readText())
            // Status 200 with a length of -1 sends no body.
            ex.sendResponseHeaders(200, -1)
            ex.close()
        }
        server.start()
        // The old value is put back in finally, so other tests reach their usual server.
        val saved = System.getProperty("huyu.server")
        System.setProperty("huyu.server", "http://127.0.0.1:${server.address.port}")
        try {
            val store = StoreManager(context, kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined))
            val answers = java.util.concurrent.LinkedBlockingQueue<Any>()
            // The callback gets null on success, which is mapped to "ok", or a message on failure.
            // Answers go through a blocking queue because the callback may run on another thread.
            store.redeemCode(" ") { answers.add(it ?: "ok") }
            assertEquals("请输入兑换码", answers.poll(10, java.util.concurrent.TimeUnit.SECONDS))
            // The blank code got its prompt without any request reaching the server.
            assertTrue(bodies.isEmpty())
            store.redeemCode("SH-2026-GIFT") { answers.add(it ?: "ok") }
            assertEquals("ok", answers.poll(10, java.util.concurrent.TimeUnit.SECONDS))
            // The request body carries the code as typed, in a JSON object with a single field.
            assertEquals(listOf("{\"code\":\"SH-2026-GIFT\"}"), bodies)
            // An accepted code turns on both the redeem flag and full access.
            assertTrue(store.isRedeemUnlocked() && store.isFullUnlocked())
        } finally {
            System.setProperty("huyu.server", saved)
            server.stop(0)
        }
    }
}
