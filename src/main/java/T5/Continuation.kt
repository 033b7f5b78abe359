// Obfuscated library name: kotlin's Continuation, as the compiled suspend blocks hold it.
package T5

typealias d_2 = kotlin.coroutines.Continuation<Any?>
