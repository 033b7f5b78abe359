/*
 * A flashcard front that wraps a vocab item; toString labels it VocabText.
 */
package app.study

import com.calnotro.huyu.data.model.VocabItem

data class VocabTextCard(val vocab: VocabItem) : FlashcardFront {
    override fun toString(): String = "VocabText(item=$vocab)"
}
