// Obfuscated library name: Kotlin's StringsKt; Y0 is isBlank, r1 trim.
package l6

object o_2 {
    @JvmStatic fun Y0(text: CharSequence): Boolean = text.isBlank()
    @JvmStatic fun r1(text: CharSequence): CharSequence = text.trim()
}
