// Obfuscated library name: the coroutine scope (kotlinx.coroutines.internal.ContextScope).
package t6

typealias c_2 = kotlinx.coroutines.CoroutineScope
