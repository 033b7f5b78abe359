/*
 * Tests favourites in two ways. Compose UI tests drive MainActivity through the tab bar, the
 * favourites list and the folder dialogs, and Robolectric unit tests check FavoritesStore and
 * favoriteRows. The UI tests find controls by visible text or by content descriptions that join an
 * action label with the item's word, so changing those labels breaks them. Item keys join a kind,
 * a lesson id and an index, such as vocab:lesson_1:0, and a folder may hold only keys that are
 * favourites at that moment.
 */
package com.calnotro.huyu

import android.content.Context
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import app.actions.ContentRow
import app.actions.FolderEmpty
import app.actions.FolderHeader
import app.actions.SectionHeader
import app.actions.TranslationContent
import app.overview.favoriteRows
import app.store.FavoritesStore
import com.calnotro.huyu.data.store.UserFolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Favourites a word in the vocabulary tab, then opens the favourites tab. */
private fun AndroidComposeTestRule<*, *>.favouriteWord(word: String) {
    // Tabs are matched with isSelectable() because a section header in the favourites list can
    // carry the same text and is not selectable.
    onNode(hasText("词汇") and isSelectable()).performClick()
    onNodeWithContentDescription("收藏 $word").performClick()
    onNode(hasText("收藏") and isSelectable()).performClick()
}

@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun aWordFavouritedInTheVocabularyAppearsInItsSectionAndOpensAndLeaves() {
        rule.favouriteWord("侬好")
        rule.onNode(hasText("词汇") and !isSelectable()).assertExists()
        rule.onNodeWithContentDescription("取消收藏 侬好").assertIsDisplayed()
        // Tapping the item opens its detail view. The back button then returns to the list, where
        // the item is unfavourited and the empty note appears.
        rule.onNodeWithText("侬好").performClick()
        rule.onNodeWithText("核心词汇").assertIsDisplayed()
        rule.onNodeWithContentDescription("返回").performClick()
        rule.onNodeWithContentDescription("取消收藏 侬好").performClick()
        rule.onNodeWithText("还没有收藏").assertIsDisplayed()
    }

}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi") // a screen size in the qualifiers freezes a text field in a dialog (robolectric#8460)
class FolderTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun aFolderIsCreatedFilledEmptiedAndDeleted() {
        rule.favouriteWord("侬好")
        rule.onNodeWithContentDescription("新建文件夹").performClick()
        // A name made only of spaces leaves the create button disabled. The padded name typed next
        // is stored trimmed, as the store check below expects.
        rule.onNode(hasSetTextAction()).performTextInput("   ")
        rule.onNodeWithText("创建").assertIsNotEnabled()
        rule.onNode(hasSetTextAction()).performTextReplacement("  常用 ")
        rule.onNodeWithText("创建").performClick()
        rule.onNodeWithText("文件夹是空的").assertIsDisplayed()
        // The test reads the application's own FavoritesStore so that the UI actions can be
        // checked against the stored data.
        val store = (rule.activity.application as HuyuApplication).favoritesStore.value as FavoritesStore
        assertEquals(listOf("常用"), store.getFolders().map { it.name })

        rule.onNodeWithContentDescription("加入文件夹 侬好").performClick()
        // The folder picker lists the folder under its title.
        rule.onNodeWithText("加入文件夹").assertIsDisplayed()
        // The folder name now matches two nodes: the folder in the list and the entry in the
        // picker. The second match is clicked.
        rule.onAllNodes(hasText("常用"))[1].performClick()
        rule.onNodeWithContentDescription("移出文件夹 侬好").assertIsDisplayed()
        rule.onNodeWithContentDescription("移出文件夹 侬好").performClick()
        rule.onNodeWithText("文件夹是空的").assertIsDisplayed()

        rule.onNodeWithContentDescription("删除文件夹").performClick()
        // Deleting asks for confirmation with a button that names the folder.
        rule.onNodeWithText("删除「常用」").performClick()
        rule.onNodeWithText("常用").assertDoesNotExist()
        assertTrue(store.getFolders().isEmpty())
    }
}

@RunWith(RobolectricTestRunner::class)
class FavoritesRulesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun foldersHoldOnlyFavouritesAndUnfavouritingLeavesEveryFolder() {
        val store = FavoritesStore(context)
        // Blank names give null. Names are trimmed, so " 常用 " and "常用" share one id.
        assertNull(store.getOrCreateFolderId("  "))
        val id = store.getOrCreateFolderId(" 常用 ")!!
        assertEquals(id, store.getOrCreateFolderId("常用"))
        // Adding a key that is not yet a favourite is ignored. Once toggleVocab(0, "lesson_1")
        // favourites the key, the same call adds it.
        store.addItemToFolder("vocab:lesson_1:0", id)
        assertTrue(store.getFolders().single().itemKeys.isEmpty())
        store.toggleVocab(0, "lesson_1")
        store.addItemToFolder("vocab:lesson_1:0", id)
        assertEquals(listOf("vocab:lesson_1:0"), store.getFolders().single().itemKeys)
        // Unfavouriting removes the key from every folder that held it.
        store.toggleVocab(0, "lesson_1")
        assertFalse(store.isVocabFavorite(0, "lesson_1"))
        assertTrue(store.getFolders().single().itemKeys.isEmpty())
    }

    @Test
    fun favouritesAndFoldersOutliveTheStoreAndADeletedFolderStaysGone() {
        val store = FavoritesStore(context)
        // toggleExample(2, "lesson_3") favourites the key example:lesson_3:2, which the kept
        // folder then takes.
        store.toggleExample(2, "lesson_3")
        val keep = store.getOrCreateFolderId("留着")!!
        store.addItemToFolder("example:lesson_3:2", keep)
        store.deleteFolder(store.getOrCreateFolderId("删掉")!!)
        // A second store on the same context reads back the favourite and only the kept folder.
        val again = FavoritesStore(context)
        assertTrue(again.isExampleFavorite(2, "lesson_3"))
        assertEquals(listOf("留着" to listOf("example:lesson_3:2")), again.getFolders().map { it.name to it.itemKeys })
    }

    @Test
    fun theListHasASectionPerKindThenEachFolderWithItsItemsOrItsEmptyNote() {
        // The input lists kinds in no set order and includes the key "unknown", which has no known
        // kind and gets no section.
        val (rows, jumps) = favoriteRows(
            setOf("video:v1", "vocab:lesson_1:0", "translation:c1|m2", "lesson:lesson_2", "unknown"),
            listOf(UserFolder(id = "f1", name = "常用", itemKeys = listOf("vocab:lesson_1:0")), UserFolder(id = "f2", name = "空")),
        )
        // Sections come in a fixed order of kinds, then folders follow in list order. Their ids
        // are prefixed section- or folder-.
        assertEquals(listOf("词汇", "视频", "课程", "翻译", "常用", "空"), jumps.map { it.label })
        assertEquals(listOf("section-vocab", "section-video", "section-lesson", "section-translation", "folder-f1", "folder-f2"), jumps.map { it.id })
        // A translation key is split at the bar into its two ids, c1 and m2.
        assertEquals(TranslationContent("translation:c1|m2", "c1", "m2"), (rows[rows.indexOfFirst { it is SectionHeader && it.id == "translation" } + 1] as ContentRow).content)
        // The folder repeats the content of its item, here the first vocab row, tagged with the
        // folder id f1.
        assertEquals(ContentRow((rows[1] as ContentRow).content, "f1"), rows[rows.indexOfFirst { it is FolderHeader } + 1])
        // Folder f2 has no items, so the list ends with its empty note.
        assertTrue(rows.last() is FolderEmpty)
    }
}
