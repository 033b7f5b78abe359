// Obfuscated library names: Kotlin's empty collections (EmptyList, EmptyMap, EmptySet), field n the instance.
package Q5

object u_2 { @JvmField val n: List<Nothing> = emptyList() }

object v_2 { @JvmField val n: Map<Any?, Nothing> = emptyMap() }

object w_2 { @JvmField val n: Set<Nothing> = emptySet() }
