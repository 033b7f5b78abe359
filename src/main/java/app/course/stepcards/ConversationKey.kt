/*
 * Identifies a conversation step by lesson ID, with equality over that ID and toString giving
 * Conversation(lessonID=...).
 */
package app.course.stepcards

data class ConversationKey(val lessonID: String) : StepKey {
    override fun toString(): String = "Conversation(lessonID=$lessonID)"
}
