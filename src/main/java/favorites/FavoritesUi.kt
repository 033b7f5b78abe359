/*
 * Draws the favourites screen's pieces: an empty-state message, an empty-folder note, a
 * collapsible quick-jump bar and one row per favourite. Each row looks up its favourite's live
 * content through the course, video and conversation stores read from composition locals. When the
 * lesson, item or video is missing, the row falls back to the ids stored in the favourite. Rows
 * hold no state of their own: every tap goes back through a callback. Whether a folder id is
 * passed decides which buttons a row shows.
 */
package favorites

import app.actions.FolderDialogLambda
import composehelpers.composableContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.CreateNewFolder
import androidx.compose.material.icons.filled.FolderOff
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.actions.ConversationContent
import app.actions.ExampleContent
import app.actions.FavoriteContent
import app.actions.FavoriteQuickJump
import app.actions.LessonContent
import app.actions.StudyItemKind
import app.actions.TranslationContent
import app.actions.VideoContent
import app.actions.VocabContent
import app.course.feedback.VocabAudioPlayer
import app.course.feedback.borderColor
import app.locals.LocalCourseStore
import app.locals.LocalVideoStore
import app.providers.StoreProviders
import app.theme.BrandPrimary

// The pieces of the favourites list (app.actions.ScreenBodyLambda, ContentRowsLambda).

@Composable
fun FavoritesEmptyState(modifier: Modifier) {
    Column(modifier.padding(32.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Text("还没有收藏", style = MaterialTheme.typography.titleMedium)
        Text("学习时点星标，喜欢的词汇、例句、视频和对话会出现在这里。", style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

@Composable
fun EmptyFolderNote(modifier: Modifier) {
    // The note takes the same fill as a favourite row (borderColor), so it sits in the list like a
    // row.
    Text("文件夹是空的", modifier.fillMaxWidth().background(borderColor()).padding(16.dp),
        style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
}

/** The quick-jump bar: closed, a locate button; open, the sections, of which a tap jumps to one. */
@Composable
fun QuickJumpBar(
    expanded: Boolean,
    sections: List<FavoriteQuickJump>,
    selectedId: String?,
    onToggle: () -> Unit,
    onJump: (FavoriteQuickJump) -> Unit,
    modifier: Modifier,
) {
    Card(modifier) {
        Column(Modifier.padding(4.dp)) {
            // The toggle stays visible in both states; expanded is owned by the caller, which
            // flips it in onToggle.
            IconButton(onClick = onToggle, content = composableContent(FolderDialogLambda.EXPAND_LOCATE_NAV))
            if (expanded) {
                sections.forEach { section ->
                    TextButton(onClick = { onJump(section) }) {
                        // The selected section is matched by id and drawn in BrandPrimary; a null
                        // selectedId highlights none.
                        Text(section.label, color = if (section.id == selectedId) BrandPrimary else MaterialTheme.colorScheme.onSurface)
                    }
                }
            }
        }
    }
}

/**
 * A favourite's row: its texts; a tap opens it ([onAction] for a word or sentence, with its
 * folder, else [onClick]); its star removes it ([onLongClick]), the folder button files it
 * ([onStoreAction]), and in a folder the row can leave it ([onFolderClick]). A translation whose
 * conversation is gone shows a notice, and its button ([onSelect]) removes the favourite.
 */
@Composable
fun FavoriteContentCard(
    content: FavoriteContent,
    folderId: String?,
    onClick: (FavoriteContent) -> Unit,
    onLongClick: (FavoriteContent) -> Unit,
    onSelect: (FavoriteContent) -> Unit,
    onFolderClick: (FavoriteContent, String?) -> Unit,
    onAction: (Any?, Any?, Any?, Any?) -> Unit,
    onStoreAction: (String) -> Unit,
    modifier: Modifier,
) {
    val context = LocalContext.current
    val course = LocalCourseStore.current
    // onAction always receives a non-null folder key: the folder's id, or "_flat_" in the flat
    // list (folderId null gives "_flat_", "f1" gives "f1").
    val folderKey = folderId ?: "_flat_"
    // Each kind is mapped to a CardTexts holding a title, subtitle, optional audio file and the
    // action a tap runs.
    val row = when (content) {
        is VocabContent -> course.getLesson(content.lessonId)?.getVocabItemsInContentOrder()
            ?.firstOrNull { it.first == content.itemIndex }?.second.let {
                // The item is found by its index in the lesson's content order. If the lesson or
                // item is missing, the title falls back to the favourite's key, the subtitle to
                // empty and the audio to null, and the row still opens.
                CardTexts(it?.shanghainese ?: content.favoriteKey, it?.mandarin.orEmpty(), it?.audioFile) {
                    // Words open through onAction as (kind, lessonId, itemIndex, folder key)
                    // rather than through onClick.
                    onAction(StudyItemKind.VOCAB, content.lessonId, content.itemIndex, folderKey)
                }
            }
        is ExampleContent -> course.getLesson(content.lessonId)?.getExampleItemsInContentOrder()
            ?.firstOrNull { it.first == content.itemIndex }?.second.let {
                // Same lookup and fallbacks as for vocabulary, but over the lesson's examples.
                CardTexts(it?.shanghainese ?: content.favoriteKey, it?.mandarin.orEmpty(), it?.audioFile) {
                    onAction(StudyItemKind.EXAMPLE, content.lessonId, content.itemIndex, folderKey)
                }
            }
        is VideoContent -> CardTexts(LocalVideoStore.current.findById(content.videoId)?.sentence ?: content.videoId, "视频") { onClick(content) }
        is ConversationContent -> CardTexts(course.getLesson(content.lessonId)?.title ?: content.lessonId, "情景对话") { onClick(content) }
        is LessonContent -> CardTexts(course.getLesson(content.lessonId)?.title ?: content.lessonId, "课程") { onClick(content) }
        // A translation is read from its conversation, which may have been deleted since.
        is TranslationContent -> StoreProviders.localConversationStore.current.findById(content.conversationId)
            ?.messages?.firstOrNull { it.id == content.messageId }?.translation
            .let { CardTexts(it?.wuExpression, it?.mandarin.orEmpty()) { onClick(content) } }
    }
    // A null title can only come from a translation whose conversation, message or translation is
    // missing; every other kind falls back to an id.
    val title = row.title
    // With no title the row is not clickable, so a stale translation can only be removed through
    // its button.
    Row(modifier.fillMaxWidth().background(borderColor()).clickable(enabled = title != null, onClick = row.open).padding(start = 16.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f).padding(vertical = 10.dp)) {
            Text(title ?: "该翻译已被删除", style = MaterialTheme.typography.bodyLarge)
            Text(row.subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        // return@Row ends the row's content early, so a deleted translation shows no audio, folder
        // or star buttons.
        if (title == null) {
            TextButton(onClick = { onSelect(content) }) { Text("移除收藏") }
            return@Row
        }
        // Only vocabulary and example rows set audio, and only when their item was found.
        row.audio?.let { file ->
            IconButton(onClick = { VocabAudioPlayer.playAsset(context, file, file, null) }) {
                Icon(Icons.AutoMirrored.Filled.VolumeUp, contentDescription = "播放发音")
            }
        }
        // In the flat list a row offers filing into a folder (by favourite key) and unstarring;
        // inside a folder it only offers leaving that folder, with the folder id passed back.
        if (folderId == null) {
            IconButton(onClick = { onStoreAction(content.favoriteKey) }) { Icon(Icons.Filled.CreateNewFolder, contentDescription = "加入文件夹 $title") }
            IconButton(onClick = { onLongClick(content) }) { Icon(Icons.Filled.Star, contentDescription = "取消收藏 $title", tint = BrandPrimary) }
        } else {
            IconButton(onClick = { onFolderClick(content, folderId) }) { Icon(Icons.Filled.FolderOff, contentDescription = "移出文件夹 $title") }
        }
    }
}

/**
 * Holds what one row shows plus its tap action; a null title marks a favourite whose content is
 * gone.
 */
private class CardTexts(val title: String?, val subtitle: String, val audio: String? = null, val open: () -> Unit)
