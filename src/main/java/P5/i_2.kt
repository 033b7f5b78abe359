// Obfuscated library name: kotlin.Pair (fields n = first, o = second).
package P5

typealias i_2 = Pair<*, *>

val Pair<*, *>.n: Any? get() = first
val Pair<*, *>.o: Any? get() = second
