// Obfuscated library name (R8-merged statics): v is coerceAtLeast on floats.
package X0

object w_2 {
    @JvmStatic fun v(value: Float, minimum: Float): Float = value.coerceAtLeast(minimum)
}
