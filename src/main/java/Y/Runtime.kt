// Obfuscated library names of the Compose runtime, as the decompiled Kotlin uses them.
package Y

import androidx.compose.runtime.CompositionLocal

typealias q = androidx.compose.runtime.Composer
typealias m_2 = androidx.compose.runtime.Composer
typealias Composer = androidx.compose.runtime.Composer
typealias ComposerImpl = androidx.compose.runtime.Composer
typealias c0_2<T> = androidx.compose.runtime.MutableState<T>
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias X0_2<T> = androidx.compose.runtime.State<T>
typealias Y0_2<T> = androidx.compose.runtime.ProvidableCompositionLocal<T>
typealias q0_2<T> = androidx.compose.runtime.ProvidedValue<T>

fun Composer.V(key: Int) = startReplaceGroup(key)
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.L(): Any? = rememberedValue()
fun Composer.f0(value: Any?) = updateRememberedValue(value)
fun Composer.f(value: Any?) = changed(value)
fun Composer.h(value: Any?) = changedInstance(value)
fun Composer.C() = skipping
fun Composer.P() = skipToGroupEnd()
val Composer.P: Int get() = compoundKeyHash
fun Composer.m() = currentCompositionLocalMap
fun Composer.Z() = startReusableNode()
val Composer.O: Boolean get() = inserting
fun <T> Composer.l(factory: () -> T) = createNode(factory)
fun Composer.i0() = useNode()
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)
fun Composer.X(key: Int) = startRestartGroup(key)
fun Composer.u() = endRestartGroup()
typealias DisposableEffectScope = androidx.compose.runtime.DisposableEffectScope
