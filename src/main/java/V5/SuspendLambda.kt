@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// Obfuscated library name: kotlin's SuspendLambda, the base of the compiled suspend blocks.
package V5

typealias i_2 = kotlin.coroutines.jvm.internal.SuspendLambda
