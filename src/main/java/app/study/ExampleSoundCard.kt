/*
 * A flashcard front that wraps an example sentence; toString labels it ExampleSound.
 */
package app.study

import com.calnotro.huyu.data.model.ExampleSentenceItem

data class ExampleSoundCard(val example: ExampleSentenceItem) : FlashcardFront {
    override fun toString(): String = "ExampleSound(item=$example)"
}
