/*
 * A multiple-choice card front holding a question, its options and the correct option's index.
 */
package app.study

data class AuthoredMultipleChoice(
    val question: String,
    val options: List<String>,
    val correctIndex: Int,
) : FlashcardFront {
    override fun toString(): String =
        "AuthoredMC(question=$question, options=$options, answerIndex=$correctIndex)"
}
