// Obfuscated library name: kotlin's function types, as the decompiled holders implement them.
package c6

typealias e_2 = Function3<Any?, Any?, Any?, Any?>
typealias d_2 = Function2<Any?, Any?, Any?>
typealias a_2 = () -> Unit
typealias f_2 = (Any?, Any?, Any?, Any?) -> Unit
