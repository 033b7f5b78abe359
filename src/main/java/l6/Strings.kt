// Obfuscated library name: kotlin's StringsKt facade, as the decompiled code calls it.
package l6

object o_2 {
    @JvmStatic fun Y0(text: CharSequence): Boolean = text.isBlank()
    @JvmStatic fun r1(text: CharSequence): CharSequence = text.trim()
}
