// Obfuscated library names of the Compose runtime, as the decompiled Kotlin uses them.
package Y

typealias Composer = androidx.compose.runtime.Composer
typealias ComposerImpl = androidx.compose.runtime.Composer
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias DisposableEffectScope = androidx.compose.runtime.DisposableEffectScope

typealias m_2 = androidx.compose.runtime.Composer
typealias q = androidx.compose.runtime.Composer
typealias Y0_2 = androidx.compose.runtime.CompositionLocal<*>
typealias X0_2 = androidx.compose.runtime.State<*>

fun androidx.compose.runtime.Composer.C() = skipping
fun androidx.compose.runtime.Composer.P() = skipToGroupEnd()
fun androidx.compose.runtime.Composer.V(key: Int) = startReplaceGroup(key)
fun androidx.compose.runtime.Composer.h(value: Any?) = changed(value)
fun androidx.compose.runtime.Composer.f(value: Any?) = changed(value)
fun androidx.compose.runtime.Composer.L() = rememberedValue()
fun androidx.compose.runtime.Composer.f0(value: Any?) = updateRememberedValue(value)
fun androidx.compose.runtime.Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
@Suppress("UNCHECKED_CAST")
fun androidx.compose.runtime.Composer.k(local: Y0_2): Any? = consume(local as androidx.compose.runtime.CompositionLocal<Any?>)
typealias c0_2<T> = androidx.compose.runtime.MutableState<T>

object l {
    @JvmField val a: Any = androidx.compose.runtime.Composer.Empty
}

object U_2 {
    @JvmField val s = androidx.compose.runtime.structuralEqualityPolicy<Any?>()
}

/** MutableState's value, read and written the way Java-style callers do. */
fun <T> androidx.compose.runtime.MutableState<T>.getValue(): T = value
fun <T> androidx.compose.runtime.MutableState<T>.setValue(newValue: T) { value = newValue }
