package app.actions

import app.store.FavoritesStore

/** The button of a favourite translation whose message is gone: removes the favourite. */
class TranslationCardCallback(
    private val store: FavoritesStore,
    private val favorite: TranslationContent,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        store.toggleTranslation(favorite.conversationId, favorite.messageId)
    }
}
