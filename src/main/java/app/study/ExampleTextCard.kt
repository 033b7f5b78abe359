/*
 * A flashcard front that wraps an example sentence; toString labels it ExampleText.
 */
package app.study

import com.calnotro.huyu.data.model.ExampleSentenceItem

data class ExampleTextCard(val example: ExampleSentenceItem) : FlashcardFront {
    override fun toString(): String = "ExampleText(item=$example)"
}
