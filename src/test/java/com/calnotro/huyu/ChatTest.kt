/*
 * Robolectric tests of the translation chat. ChatTest drives the UI: a new translation opens its
 * thread and a follow-up reply is appended; the list opens a translation's detail, stars it and
 * deletes it by swipe; blank input is refused and a server error reaches the sheet. ChatRulesTest
 * checks the client and store without UI: an answer with missing fields and a blank question are
 * rejected, and saved roles round-trip through conversations.json. The server address is read from
 * the huyu.server system property, which tests override and restore in finally so later tests see
 * the original.
 */
package com.calnotro.huyu

import android.content.Context
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.core.app.ApplicationProvider
import app.store.ConversationStore
import app.store.FavoritesStore
import com.calnotro.huyu.data.model.ChatMessage
import com.calnotro.huyu.data.model.ChatRole
import com.calnotro.huyu.data.network.ChatNetworkClient
import com.calnotro.huyu.data.network.NetworkException
import com.calnotro.huyu.data.network.TranslateCoroutine
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Polls for up to 10 seconds for any node containing the text, since replies arrive
     * asynchronously.
     */
    private fun awaitText(text: String) = rule.waitUntil(10_000) {
        rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Goes from the translation tab, through a new translation, to sending the text. The tab and
     * the submit button share a label and are told apart by whether they are selectable.
     */
    private fun translate(text: String) {
        rule.onNode(hasText("翻译") and isSelectable()).performClick()
        rule.onNodeWithContentDescription("开始新翻译").performClick()
        rule.onNode(hasSetTextAction()).performTextInput(text)
        rule.onNode(hasText("翻译") and hasClickAction() and !isSelectable()).performClick()
    }

    @Test
    fun aNewTranslationOpensItsThreadWhereARepliesFollowsItsQuestion() {
        translate("你好")
        // The assertions expect each reply to be the input with （上海话） appended.
        awaitText("你好（上海话）")
        rule.onNode(hasSetTextAction()).performTextInput("谢谢")
        rule.onNodeWithContentDescription("发送").performClick()
        awaitText("谢谢（上海话）")
        val store = (rule.activity.application as HuyuApplication).conversationStore.value as ConversationStore
        // single() also checks that the follow-up joined the first conversation rather than
        // starting a new one.
        val conversation = store.getConversations().single()
        assertEquals("你好", conversation.title)
        assertEquals(listOf("你好", "你好（上海话）", "谢谢", "谢谢（上海话）"), conversation.messages.map { it.text })
        // User and assistant messages must alternate, each reply directly after its question.
        assertEquals(listOf(ChatRole.USER, ChatRole.ASSISTANT, ChatRole.USER, ChatRole.ASSISTANT), conversation.messages.map { it.role })
    }

    @Test
    fun theListOpensATranslationsDetailAndASwipeDeletesIt() {
        translate("早上好")
        awaitText("早上好（上海话）")
        // Back leaves the thread for the translation list, where the detail link is found.
        rule.onNodeWithContentDescription("返回").performClick()
        rule.onNodeWithText("详解").performClick()
        rule.onNodeWithText("翻译详解").assertIsDisplayed()
        listOf("读音", "/早上好/", "场景", "日常说「早上好」时用", "语气", "语气平和地说「早上好」").forEach { rule.onNodeWithText(it).assertExists() }
        rule.onNodeWithContentDescription("收藏").performClick()
        val app = rule.activity.application as HuyuApplication
        // Translation favourites are keyed with a translation: prefix.
        assertTrue((app.favoritesStore.value as FavoritesStore).getFavoriteKeys().any { it.startsWith("translation:") })
        // The bar's close icon has no description: it is the bar's button other than the star.
        rule.onNode(hasClickAction() and hasAnySibling(hasText("翻译详解")) and !hasContentDescription("取消收藏")).performClick()
        // Swiping the row left deletes the conversation; both the empty-list text and the empty
        // store confirm it.
        rule.onNodeWithText("早上好（上海话）").performTouchInput { swipeLeft() }
        awaitText("还没有翻译")
        assertTrue((app.conversationStore.value as ConversationStore).getConversations().isEmpty())
    }

    @Test
    fun blankInputIsNotSentAndAServerErrorShowsInTheSheet() {
        rule.onNode(hasText("翻译") and isSelectable()).performClick()
        rule.onNodeWithContentDescription("开始新翻译").performClick()
        rule.onNode(hasSetTextAction()).performTextInput("   ")
        // Whitespace-only input leaves the submit button disabled.
        rule.onNode(hasText("翻译") and hasClickAction() and !isSelectable()).assertIsNotEnabled()
        val server = System.getProperty("huyu.server")
        // Pointing the server at a missing path makes the request fail; the server's error message
        // is expected to appear in the sheet.
        System.setProperty("huyu.server", "$server/missing")
        try {
            // The typed text joins the blanks already in the field, so the input is no longer
            // blank.
            rule.onNode(hasSetTextAction()).performTextInput("你好")
            rule.onNode(hasText("翻译") and hasClickAction() and !isSelectable()).performClick()
            awaitText("No context found")
        } finally {
            System.setProperty("huyu.server", server)
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class ChatRulesTest {
    @Test
    fun anIncompleteAnswerAndABlankQuestionAreRefused() {
        // Port 0 lets the system pick a free port, which is read back from server.address.port
        // below.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/translate") { ex ->
            val reply = "{\"mandarin\":\"x\"}".toByteArray()
            ex.sendResponseHeaders(200, reply.size.toLong())
            ex.responseBody.use { it.write(reply) }
        }
        server.start()
        val saved = System.getProperty("huyu.server")
        System.setProperty("huyu.server", "http://127.0.0.1:${server.address.port}")
        try {
            val incomplete = runCatching { runBlocking { TranslateCoroutine("你好", ChatNetworkClient()).translate() } }.exceptionOrNull()
            // The client rejects the answer with a NetworkException whose message starts with JSON
            // 字段不完整.
            assertTrue(incomplete is NetworkException && incomplete.message!!.startsWith("JSON 字段不完整"))
            // Blank input is refused with the message 输入为空; only the message is checked, not the
            // exception type.
            val blank = runCatching { runBlocking { TranslateCoroutine("  ", ChatNetworkClient()).translate() } }.exceptionOrNull()
            assertEquals("输入为空", blank?.message)
        } finally {
            // Restores the property and stops the server even when an assertion fails.
            System.setProperty("huyu.server", saved)
            server.stop(0)
        }
    }

    @Test
    fun aSavedConversationReloadsWithItsRolesUnderTheirWireNames() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val store = ConversationStore(context)
        val conversation = store.createConversation()
        // touchConversation saves the conversation with its two messages to the store's file.
        store.touchConversation(conversation.copy(messages = listOf(ChatMessage(role = ChatRole.USER, text = "问"), ChatMessage(role = ChatRole.ASSISTANT, text = "答"))))
        // Roles are written under their lowercase wire names.
        assertTrue(context.filesDir.resolve("conversations.json").readText().contains("\"role\":\"user\""))
        // A fresh store reading the same file gets the enum roles back, in order.
        assertEquals(listOf(ChatRole.USER, ChatRole.ASSISTANT), ConversationStore(context).getConversations().single().messages.map { it.role })
    }
}
