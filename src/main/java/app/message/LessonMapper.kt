package app.message

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.course.ui2.LabeledText
import app.locals.LocalFavoritesStore
import app.providers.StoreProviders

object LessonMapper {
    /** 翻译详解: a translated message's expression, pronunciation, scenario and tone notes, and its star. */
    @JvmStatic
    @Composable
    fun MessageScreen(conversationId: String, messageId: String, onBack: () -> Unit, modifier: Modifier? = null) {
        val favorites = LocalFavoritesStore.current
        val translation = StoreProviders.localConversationStore.current.findById(conversationId)
            ?.messages?.firstOrNull { it.id == messageId }?.translation
        val favorite = "translation:$conversationId|$messageId" in favorites.getFavoriteKeys()
        Scaffold(
            modifier ?: Modifier,
            topBar = {
                TopAppBar(
                    title = { Text("翻译详解") },
                    navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") } },
                    actions = {
                        if (translation != null) {
                            IconButton(onClick = { favorites.toggleTranslation(conversationId, messageId) }) {
                                Icon(if (favorite) Icons.Filled.Star else Icons.Filled.StarBorder, contentDescription = if (favorite) "取消收藏" else "收藏")
                            }
                        }
                    },
                )
            },
        ) { padding ->
            if (translation == null) {
                Box(Modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.Center) { Text("该翻译已被删除") }
            } else {
                Column(Modifier.padding(padding).padding(20.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    LabeledText("普通话", translation.mandarin)
                    LabeledText("上海话", translation.wuExpression)
                    LabeledText("读音", translation.displayPronunciation)
                    LabeledText("场景", translation.scenario)
                    LabeledText("语气", translation.toneNotes)
                }
            }
        }
    }
}
