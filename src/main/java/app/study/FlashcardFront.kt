package app.study

/** What a quiz card shows before it is turned: a word, a sentence, their sound, or a question. */
sealed interface FlashcardFront

/** The lesson item a quiz card comes from, for its favourite star. */
sealed interface FavoriteContext
