/*
 * Draws the favourites tab from the favorites store: favoriteRows turns the store's keys and
 * folders into flat list rows and quick-jump entries, and the list body and folder dialogs change
 * the store in return. Open callbacks route each parsed favourite to its own screen, while word
 * and sentence rows reach onOpenItem through the list body. Each dialog shows while its remembered
 * flag is true and closes by resetting it; the list body gets the flags and the selected key, and
 * the dialogs read them.
 */
package app.overview

import app.actions.FolderDialogLambda
import app.actions.TextButtonContent
import composehelpers.composableContent
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.actions.ContentRow
import app.actions.ConversationContent
import app.actions.ExampleContent
import app.actions.FavoriteContent
import app.actions.FavoriteQuickJump
import app.actions.FolderEmpty
import app.actions.FolderHeader
import app.actions.FolderListComposable
import app.actions.LessonContent
import app.actions.ListItem
import app.actions.ScreenBodyLambda
import app.actions.SectionHeader
import app.actions.TranslationContent
import app.actions.VideoContent
import app.actions.VocabContent
import app.folders.FoldersScreen
import app.locals.LocalFavoritesStore
import app.store.ConversationFav
import app.store.ExampleFav
import app.store.LessonFav
import app.store.Translation
import app.store.VideoFav
import app.store.VocabFav
import app.store.parseKey
import com.calnotro.huyu.data.store.UserFolder

object OverviewScreens {
    /**
     * The favourites tab: a section for each kind of favourite, then each folder; the quick-jump
     * bar, and the folder dialogs (create, file an item, delete). A row opens its lesson,
     * dialogue, video or translation, or a word's or sentence's detail ([onOpenItem]: kind,
     * lesson, index, folder).
     */
    @JvmStatic
    @Composable
    fun OverviewScreen(
        onOpenLesson: (String) -> Unit,
        onOpenConversation: (String) -> Unit,
        onOpenVideo: (String) -> Unit,
        onOpenTranslation: (String, String) -> Unit,
        onOpenItem: (Any?, Any?, Any?, Any?) -> Unit,
        modifier: Modifier? = null,
    ) {
        val store = LocalFavoritesStore.current
        val keys = store.getFavoriteKeys()
        val folders = store.getFolders()
        // Rows are rebuilt only when the key set or the folder list changes by equality, not on
        // every recomposition.
        val (items, sections) = remember(keys, folders) { favoriteRows(keys, folders) }
        val createFirst = remember { mutableStateOf(false) }
        // The list body writes selectedKey; the pick dialog files whatever key it holds into the
        // chosen folder, so it has to be set before picking turns true.
        val picking = remember { mutableStateOf(false) }
        val selectedKey = remember { mutableStateOf("") }
        val creating = remember { mutableStateOf(false) }
        val deleting = remember { mutableStateOf(false) }
        // A dialogue opens by its lesson id; word and sentence rows do nothing here, as they open
        // through onOpenItem.
        val open: (FavoriteContent) -> Unit = {
            when (it) {
                is LessonContent -> onOpenLesson(it.lessonId)
                is ConversationContent -> onOpenConversation(it.lessonId)
                is VideoContent -> onOpenVideo(it.videoId)
                is TranslationContent -> onOpenTranslation(it.conversationId, it.messageId)
                is VocabContent, is ExampleContent -> {}
            }
        }
        // Removal goes through toggleKey on the row's key, and the same lambda fills two of the
        // list body's remove slots.
        val remove: (FavoriteContent) -> Unit = { store.toggleKey(it.favoriteKey) }
        Scaffold(
            modifier ?: Modifier,
            topBar = {
                TopAppBar(title = { Text("收藏") }, actions = {
                    IconButton(onClick = { creating.value = true }, content = composableContent(FolderDialogLambda.CREATE_FOLDER_TITLE))
                    IconButton(onClick = { deleting.value = true }, enabled = folders.isNotEmpty()) {
                        Icon(Icons.Filled.Delete, contentDescription = "删除文件夹")
                    }
                })
            },
        ) { padding ->
            ScreenBodyLambda(
                store, rememberLazyListState(), items, open, remove, remove,
                { content, folderId -> folderId?.let { store.removeItemFromFolder(content.favoriteKey, it) } },
                onOpenItem, sections, rememberCoroutineScope(), createFirst, picking, selectedKey,
                remember { mutableStateOf(false) }, remember { mutableStateOf<String?>(null) },
            )(padding)
        }
        // A null id from getOrCreateFolderId keeps the name dialog open; any other id closes it.
        if (creating.value) CreateFolderDialog(creating) { store.getOrCreateFolderId(it) }
        if (createFirst.value) {
            AlertDialog(
                onDismissRequest = { createFirst.value = false },
                title = composableContent(FolderDialogLambda.CREATE_FOLDER_HINT),
                text = composableContent(FolderDialogLambda.CREATE_FOLDER_TIP),
                confirmButton = { TextButton(onClick = { createFirst.value = false }, content = composableContent(TextButtonContent.GOT_IT)) },
            )
        }
        // Choosing a folder files the selected key and closes; the add action raises the create
        // dialog while this one stays open.
        if (picking.value) {
            AlertDialog(
                onDismissRequest = { picking.value = false },
                title = composableContent(FolderDialogLambda.JOIN_FOLDER_TITLE),
                text = {
                    FoldersScreen(true, folders, "请先新建文件夹", onAdd = { creating.value = true }, onSelect = {
                        store.addItemToFolder(selectedKey.value, it.id)
                        picking.value = false
                    })
                },
                confirmButton = { TextButton(onClick = { picking.value = false }, content = composableContent(TextButtonContent.CANCEL)) },
            )
        }
        // A tapped folder is deleted at once, with no second step, and the dialog closes.
        if (deleting.value) {
            AlertDialog(
                onDismissRequest = { deleting.value = false },
                title = composableContent(FolderDialogLambda.DELETE_FOLDER_TITLE),
                text = {
                    FolderListComposable(1, folders) {
                        store.deleteFolder(it.id)
                        deleting.value = false
                    }
                },
                confirmButton = { TextButton(onClick = { deleting.value = false }, content = composableContent(TextButtonContent.CANCEL)) },
            )
        }
    }

    /** The name dialog of a new folder; [onCreate] gets the name, and a blank one is not taken. */
    @Composable
    private fun CreateFolderDialog(open: MutableState<Boolean>, onCreate: (String) -> String?) {
        // The name lives inside the dialog, which leaves composition when closed, so each opening
        // starts blank.
        val name = remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { open.value = false },
            title = composableContent(FolderDialogLambda.CREATE_FOLDER_LABEL),
            text = { OutlinedTextField(name.value, { name.value = it }, label = composableContent(FolderDialogLambda.FOLDER_NAME_LABEL), singleLine = true) },
            confirmButton = {
                TextButton(
                    onClick = { if (onCreate(name.value) != null) open.value = false }, enabled = name.value.isNotBlank(),
                    content = composableContent(TextButtonContent.CREATE),
                )
            },
            dismissButton = { TextButton(onClick = { open.value = false }, content = composableContent(TextButtonContent.CANCEL)) },
        )
    }
}

/**
 * Sets both the order of the kind sections and their titles; a favourite shows in a kind section
 * only when the text of its key before the first ':' is one of these names.
 */
private val kindSections = listOf("example" to "例句", "vocab" to "词汇", "video" to "视频", "conversation" to "对话", "lesson" to "课程", "translation" to "翻译")

/** What a FavoritesStore key points at, as ContentKeys.parseKey reads it, for the list's rows. */
fun favoriteContent(key: String): FavoriteContent? = when (val item = parseKey(key)) {
    is ExampleFav -> ExampleContent(key, item.lessonId, item.itemIndex)
    is VocabFav -> VocabContent(key, item.lessonId, item.itemIndex)
    is VideoFav -> VideoContent(key, item.id)
    is ConversationFav -> ConversationContent(key, item.lessonId)
    is LessonFav -> LessonContent(key, item.id)
    is Translation -> TranslationContent(key, item.conversationId, item.messageId)
    // Keys that parseKey cannot read give null and are dropped by the callers' mapNotNull.
    null -> null
}

/** The favourites list's rows (a section per kind, then each folder) and its quick-jump entries. */
fun favoriteRows(keys: Set<String>, folders: List<UserFolder>): Pair<List<ListItem>, List<FavoriteQuickJump>> {
    val rows = ArrayList<ListItem>()
    val jumps = ArrayList<FavoriteQuickJump>()
    // Sorting the keys first fixes row order within a kind, which groupBy keeps; a key without ':'
    // groups under the whole key.
    val byKind = keys.sorted().mapNotNull(::favoriteContent).groupBy { it.favoriteKey.substringBefore(':') }
    // Sections follow kindSections, not key order: keys lesson:a, vocab:b, vocab:a give the 词汇
    // header, vocab:a, vocab:b, then the 课程 header and lesson:a, if each parses.
    for ((kind, title) in kindSections) {
        // A kind with no favourites gets neither a header nor a jump entry.
        val contents = byKind[kind] ?: continue
        val header = SectionHeader(kind, title)
        rows += header
        jumps += FavoriteQuickJump(header.key, title)
        // Kind rows carry a null folder id, while folder rows below carry their folder's id.
        contents.mapTo(rows) { ContentRow(it, null) }
    }
    for (folder in folders) {
        val header = FolderHeader(folder.id, folder.name)
        rows += header
        jumps += FavoriteQuickJump(header.key, folder.name)
        // A folder's items keep the folder's own order, unsorted, and unreadable keys are dropped.
        val contents = folder.itemKeys.mapNotNull(::favoriteContent)
        // An empty folder, or one whose keys all fail to parse, still gets its header, jump entry
        // and a FolderEmpty row.
        if (contents.isEmpty()) rows += FolderEmpty(folder.id) else contents.mapTo(rows) { ContentRow(it, folder.id) }
    }
    return rows to jumps
}
