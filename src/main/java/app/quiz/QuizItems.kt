package app.quiz

import com.calnotro.huyu.data.model.ExampleSentenceItem
import com.calnotro.huyu.data.model.VocabItem

/** A card of a lesson's quiz. */
sealed interface QuizQuestion

/** A vocabulary word of the lesson, by its index in content order. */
data class VocabQuizItem(val index: Int, val item: VocabItem, val lessonId: String) : QuizQuestion

/** An example sentence of the lesson, by its index in content order. */
data class ExampleQuizItem(val index: Int, val item: ExampleSentenceItem, val lessonId: String) : QuizQuestion

/** How a quiz card was answered. */
data class QuizAnswer(val question: QuizQuestion, val correct: Boolean)
