package app.store

/** What a favourite key points at (ContentKeys.parseKey): a word, a sentence, a video, a dialogue, a lesson, a translation. */
sealed interface FavoriteItem
