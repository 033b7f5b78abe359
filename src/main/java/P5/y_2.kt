// Obfuscated library name: kotlin.Unit.
package P5

object y_2 {
    @JvmField val a = Unit
}
