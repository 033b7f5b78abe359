// Obfuscated library names: the Composer members the inlined Layout calls (ComposerImpl in compiled form).
package Y

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

val Composer.P: Int get() = compoundKeyHash
val Composer.O: Boolean get() = inserting
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.Z() = startReusableNode()
fun <T> Composer.l(factory: () -> T) = createNode(factory)
fun Composer.i0() = useNode()
