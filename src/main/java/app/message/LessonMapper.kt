package app.message

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.actions.TranslationContentLambda
import app.chat.ui.TranslateDetailContent
import app.locals.LocalFavoritesStore
import app.providers.StoreProviders
import com.calnotro.huyu.data.model.ChatRole
import composehelpers.composableContent

object LessonMapper {
    /**
     * 翻译详解: a translated message's bar with its star (TranslateDetailContent), then the Mandarin
     * typed for it, where it differs, and the translation's fields (TranslationContentLambda kind 4).
     */
    @JvmStatic
    @Composable
    fun MessageScreen(conversationId: String, messageId: String, onBack: () -> Unit, modifier: Modifier? = null) {
        val favorites = LocalFavoritesStore.current
        val messages = StoreProviders.localConversationStore.current.findById(conversationId)?.messages.orEmpty()
        val index = messages.indexOfFirst { it.id == messageId }
        // The Mandarin typed for a reply is the user's message just before it.
        val input = messages.getOrNull(index - 1)?.takeIf { it.role == ChatRole.USER }?.text.orEmpty()
        val detail = messages.getOrNull(index)?.translation?.let { input to it }
        val favorite = "translation:$conversationId|$messageId" in favorites.getFavoriteKeys()
        Scaffold(
            modifier ?: Modifier,
            topBar = { composableContent<@Composable () -> Unit>(TranslateDetailContent(onBack, detail, favorites, conversationId, messageId, favorite))() },
        ) { padding -> composableContent<@Composable (PaddingValues) -> Unit>(TranslationContentLambda(detail, 4))(padding) }
    }
}
