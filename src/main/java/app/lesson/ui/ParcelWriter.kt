// R8-merged holder under an app name: clampTo is the coerceIn that compose's Rgb transfer lambdas
// use, as ColorSpaceMapper calls it; its other members are declared where they belong
// (CompletedList in LessonBody.kt).
package app.lesson.ui

object ParcelWriter {
    @JvmStatic
    fun clampTo(value: Double, min: Double, max: Double) = value.coerceIn(min, max)
}
