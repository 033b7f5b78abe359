// R8-merged holder under an app name; here the coerceIn that compose's Rgb transfer lambdas use, as
// ColorSpaceMapper calls it.
package app.lesson.ui

object ParcelWriter {
    @JvmStatic
    fun clampTo(value: Double, min: Double, max: Double) = value.coerceIn(min, max)
}
