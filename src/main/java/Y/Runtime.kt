// Obfuscated library names of the Compose runtime, as the decompiled Kotlin uses them.
package Y

typealias Composer = androidx.compose.runtime.Composer
typealias ComposerImpl = androidx.compose.runtime.Composer
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias DisposableEffectScope = androidx.compose.runtime.DisposableEffectScope
