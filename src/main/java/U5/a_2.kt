// Obfuscated library name: kotlin's CoroutineSingletons; COROUTINE_SUSPENDED the marker a suspended call returns.
package U5

object a_2 {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
