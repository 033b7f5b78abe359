/*
 * A flashcard front that wraps a vocab item; toString labels it VocabSound.
 */
package app.study

import com.calnotro.huyu.data.model.VocabItem

data class VocabSoundCard(val vocab: VocabItem) : FlashcardFront {
    override fun toString(): String = "VocabSound(item=$vocab)"
}
