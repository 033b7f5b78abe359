package app.chat.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import app.store.FavoritesStore
import composehelpers.composableContent
import composehelpers.invokeComposable

/**
 * The translation detail bar's action, as MessageScreen (app/message/LessonMapper.kt) draws it: once
 * the message's [translation] is found, the star that toggles the translation [conversationId] /
 * [messageId] in [favorites], filled while it [isFavorite].
 */
class TranslateContentLambda(
    private val translation: Pair<*, *>?,
    private val favorites: FavoritesStore,
    private val conversationId: String,
    private val messageId: String,
    private val isFavorite: Boolean,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        if (translation != null) {
            IconButton(
                onClick = { favorites.toggleTranslation(conversationId, messageId) },
                content = composableContent(if (isFavorite) DetailActionHolder.detailComposable else DetailEditHolder.detailEditComposable),
            )
        }
    }
}
