// The views of a vocabulary word or example sentence: its detail screen, its study card, and the
// word review's controls.
package app.study

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.course.AchievementStats
import app.course.ProgressStats
import app.lesson.ui.ExampleSentenceCard
import app.lesson.ui.VocabCard
import app.locals.LocalFavoritesStore
import com.calnotro.huyu.data.network.FeedbackContext

object StudyItemViews {
    /**
     * The item's card with its texts and audio, its favourite star, and a report button that
     * hands [onFeedback] the context, its label, the lesson and the item's text.
     */
    @JvmStatic
    @Composable
    fun ItemDetailScreen(
        item: ClassSessionItem,
        onBack: () -> Unit,
        modifier: Modifier? = null,
        onFeedback: (FeedbackContext, String, String, String?) -> Unit,
    ) {
        val favorites = LocalFavoritesStore.current
        val label = if (item is VocabDetail) "核心词汇" else "实战例句"
        val favorite = when (item) {
            is VocabDetail -> favorites.isVocabFavorite(item.indexInLesson, item.lessonID)
            is ExampleDetail -> favorites.isExampleFavorite(item.indexInLesson, item.lessonID)
        }
        Scaffold(
            modifier = modifier ?: Modifier,
            topBar = {
                TopAppBar(
                    title = { Text(label) },
                    navigationIcon = {
                        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
                    },
                    actions = {
                        IconButton(onClick = {
                            when (item) {
                                is VocabDetail -> favorites.toggleVocab(item.indexInLesson, item.lessonID)
                                is ExampleDetail -> favorites.toggleExample(item.indexInLesson, item.lessonID)
                            }
                        }) {
                            Icon(
                                if (favorite) Icons.Filled.Star else Icons.Filled.StarBorder,
                                contentDescription = if (favorite) "取消收藏" else "收藏",
                            )
                        }
                        IconButton(onClick = {
                            when (item) {
                                is VocabDetail -> onFeedback(FeedbackContext.VOCAB, label, item.lessonID, item.item.shanghainese)
                                is ExampleDetail -> onFeedback(FeedbackContext.EXAMPLE, label, item.lessonID, item.item.shanghainese)
                            }
                        }) { Icon(Icons.Filled.Flag, contentDescription = "反馈问题") }
                    },
                )
            },
        ) { padding ->
            when (item) {
                is VocabDetail -> VocabCard(item.item, true, Modifier.padding(padding))
                is ExampleDetail -> ExampleSentenceCard(item.item, true, Modifier.padding(padding))
            }
        }
    }

    /** The item's favourite key, as the quiz's flip counts use it. */
    @JvmStatic
    fun favoriteKey(item: ClassSessionItem): String = item.hashKey()

    /** The card of a word or sentence; [current] tells the card on screen from its neighbours. */
    @JvmStatic
    @Composable
    fun StudyCard(item: ClassSessionItem, current: Boolean) {
        when (item) {
            is VocabDetail -> VocabCard(item.item, current)
            is ExampleDetail -> ExampleSentenceCard(item.item, current)
        }
    }

    /** The list index of a pager [page]: pages follow the list one to one, as WordListScreenContent reads it. */
    @JvmStatic
    fun pageIndex(sessions: MutableState<List<ClassSessionItem>>, page: Int): Int = page

    /** The word review's stats panel: cards rated and known, and its two buttons (known, see again). */
    @JvmStatic
    @Composable
    fun ReviewStats(progress: ProgressStats, achievements: AchievementStats, onKnown: () -> Unit, onAgain: () -> Unit) {
        Text("已复习 ${progress.reviewed} 张 · 记住 ${achievements.known} 张", style = MaterialTheme.typography.labelLarge)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            OutlinedButton(onClick = onAgain, modifier = Modifier.weight(1f)) { Text("再看看") }
            Button(onClick = onKnown, modifier = Modifier.weight(1f)) { Text("记住了") }
        }
    }

    /** The word review's next-card control. */
    @JvmStatic
    @Composable
    fun NextCardButton(onNext: () -> Any?) {
        OutlinedButton(onClick = { onNext() }, modifier = Modifier.fillMaxWidth()) { Text("下一张") }
    }

    /** The word review's finish control. */
    @JvmStatic
    @Composable
    fun FinishReviewButton(onFinish: () -> Unit) {
        Button(onClick = onFinish, modifier = Modifier.fillMaxWidth()) { Text("结束复习") }
    }
}
