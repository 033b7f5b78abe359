@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Obfuscated library name: Kotlin's CollectionsKt__IterablesKt; T0 is collectionSizeOrDefault.
package Q5

object o_2 {
    @JvmStatic fun T0(iterable: Iterable<*>, default: Int): Int = iterable.collectionSizeOrDefault(default)
}
