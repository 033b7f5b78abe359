/*
 * Identifies one example item in a lesson by lesson ID and item index, with equality over both
 * fields and toString giving Example(lessonID=..., itemIndex=...).
 */
package app.course.stepcards

data class ExampleKey(val lessonID: String, val itemIndex: Int) : StepKey {
    override fun toString(): String = "Example(lessonID=$lessonID, itemIndex=$itemIndex)"
}
