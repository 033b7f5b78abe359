/*
 * Builds the detail-route screens for an item, a missing item and a favourite video. The item
 * screen resolves the lesson from LocalCourseStore and picks the vocabulary or example list by
 * kind. It matches the requested index against each entry's content index and wraps the hit in a
 * VocabDetail or ExampleDetail. A nullable FeedbackPayload state, remembered across
 * recompositions, decides whether the feedback dialog is drawn. The video screen reads and toggles
 * the "video:<id>" favourite key.
 */
package app.detail

import app.study.StudyItemViews
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.actions.ActionLambda2
import app.actions.DelegateAction
import app.actions.ItemKind
import app.course.ui2.VideoPlayerCard
import app.lesson.ui.IntMath
import app.locals.LocalCourseStore
import app.locals.LocalFavoritesStore
import app.settings.FeedbackPayload
import app.study.ExampleDetail
import app.study.VocabDetail

object DetailScreens {
    /** A word's or sentence's detail with its report sheet; one that is not in the lesson is not found. */
    @JvmStatic
    @Composable
    fun ItemDetailScreen(kind: ItemKind, lessonId: String, itemIndex: Int, folderId: String?, onBack: () -> Unit) {
        // A null lesson makes both branches yield null through the safe calls, so an unknown
        // lesson id ends on the not-found screen just like an unknown index.
        val lesson = LocalCourseStore.current.getLesson(lessonId)
        val detail = if (kind == ItemKind.VOCAB) {
            // itemIndex is compared with each pair's content index (first), not its list position.
            // With pairs (0,a),(3,b), index 3 gives b and index 1 gives null. Any kind other than
            // VOCAB takes the example branch.
            lesson?.getVocabItemsInContentOrder()?.firstOrNull { it.first == itemIndex }?.let { VocabDetail(it.second, lessonId, itemIndex) }
        } else {
            lesson?.getExampleItemsInContentOrder()?.firstOrNull { it.first == itemIndex }?.let { ExampleDetail(it.second, lessonId, itemIndex) }
        }
        // Because of this early return, the dialog state below is only remembered once a detail
        // exists.
        if (detail == null) return NotFoundScreen("内容未找到", onBack)
        // Null means no feedback dialog. The same state object is handed to both the detail's
        // feedback callback and the dialog's action.
        val dialogState = remember { mutableStateOf<FeedbackPayload?>(null) }
        StudyItemViews.ItemDetailScreen(detail, onBack, onFeedback = remember { ActionLambda2(dialogState, 1) })
        // The dialog is composed only while a payload is present, and its fields pass through
        // unchanged.
        dialogState.value?.let {
            // Remembered without keys, so one action instance is kept for this spot in the
            // composition.
            IntMath.FeedbackDialog(it.context, it.contextLabel, it.lessonId, it.item, remember { DelegateAction(dialogState, 7) })
        }
    }

    @JvmStatic
    @Composable
    fun NotFoundScreen(text: String, onBack: () -> Unit) {
        // The bar has an empty title and only the back button.
        Scaffold(topBar = { TopAppBar(title = {}, navigationIcon = { BackButton(onBack) }) }) { padding ->
            Box(Modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.Center) { Text(text) }
        }
    }

    /** A favourite video: the clip with its analysis, and its star. */
    @JvmStatic
    @Composable
    fun VideoScreen(videoId: String, onBack: () -> Unit) {
        val favorites = LocalFavoritesStore.current
        // This key format must match the "video:" key that FavoriteSuggestionDialog toggles, or
        // the star and the dialog disagree.
        val key = "video:$videoId"
        // Favourite state is read from the store's key set on each composition.
        val favorite = key in favorites.getFavoriteKeys()
        Scaffold(topBar = {
            TopAppBar(title = { Text("视频") }, navigationIcon = { BackButton(onBack) }, actions = {
                IconButton(onClick = { favorites.toggleKey(key) }) {
                    // The description flips between 取消收藏 and 收藏 together with the icon.
                    Icon(if (favorite) Icons.Filled.Star else Icons.Filled.StarBorder, contentDescription = if (favorite) "取消收藏" else "收藏")
                }
            })
        }) { padding -> VideoPlayerCard(videoId, Modifier.padding(padding)) }
    }

    @Composable
    private fun BackButton(onBack: () -> Unit) {
        // The auto-mirrored arrow flips in right-to-left layouts.
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
    }
}
