/*
 * Shows a confirm dialog that files one item in the favourites. For words and sentences, the
 * item's Shanghainese text is turned back into its content index.
 */
package app.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.locals.LocalCourseStore
import app.locals.LocalFavoritesStore
import com.calnotro.huyu.data.network.FavoriteType

/**
 * Asks whether to add the item to the favourites: the lesson, one of its words or sentences (by
 * its Shanghainese text), its dialogue, or a video (by id).
 */
@Composable
fun FavoriteSuggestionDialog(
    type: FavoriteType,
    title: String,
    lessonId: String,
    item: String?,
    onDismiss: () -> Unit,
    modifier: Any?,
) {
    val favoritesStore = LocalFavoritesStore.current
    val lesson = LocalCourseStore.current.getLesson(lessonId)
    // The body shows the item text. For a video, or when item is null, it shows the lesson title
    // instead, which is empty if the lesson is not found.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("收藏$title") },
        text = { Text(item?.takeIf { type != FavoriteType.VIDEO } ?: lesson?.title.orEmpty()) },
        confirmButton = {
            TextButton(onClick = {
                when (type) {
                    // Lesson and conversation keys are built from lessonId alone, so item is
                    // ignored here.
                    FavoriteType.LESSON -> favoritesStore.toggleKey("lesson:$lessonId")
                    FavoriteType.CONVERSATION -> favoritesStore.toggleKey("conversation:$lessonId")
                    // item is the video id; a null item changes nothing.
                    FavoriteType.VIDEO -> item?.let { favoritesStore.toggleKey("video:$it") }
                    // The first entry whose Shanghainese equals item wins, so with duplicate texts
                    // the earliest in content order is chosen. With no match, or no lesson,
                    // nothing is toggled, but the dialog still closes.
                    FavoriteType.VOCAB -> lesson?.getVocabItemsInContentOrder()?.firstOrNull { it.second.shanghainese == item }
                        ?.let { favoritesStore.toggleVocab(it.first, lessonId) }
                    // Same lookup as for vocabulary, over the example items and toggled by their
                    // content index.
                    FavoriteType.EXAMPLE -> lesson?.getExampleItemsInContentOrder()?.firstOrNull { it.second.shanghainese == item }
                        ?.let { favoritesStore.toggleExample(it.first, lessonId) }
                }
                onDismiss()
            }) { Text("收藏") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } },
    )
}
