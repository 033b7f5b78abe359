/*
 * A card with a front, an optional favorite context and, unless one is given, a random UUID string
 * id.
 */
package app.study

import java.util.UUID

data class Flashcard(
    val front: FlashcardFront,
    val favoriteContext: FavoriteContext? = null,
    @JvmField val id: String = UUID.randomUUID().toString()
)
