/*
 * Identifies one vocabulary item in a lesson by lesson ID and item index, with equality over both
 * and toString giving Vocab(lessonID=..., itemIndex=...).
 */
package app.course.stepcards

data class VocabKey(val lessonID: String, val itemIndex: Int) : StepKey {
    override fun toString(): String = "Vocab(lessonID=$lessonID, itemIndex=$itemIndex)"
}
