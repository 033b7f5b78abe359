// Obfuscated library names: kotlin's Random (Default, the platform random under it) and its java.util.Random.
package g6

import kotlin.random.Random
import kotlin.random.asJavaRandom

typealias c_2 = Random.Default
typealias a_2 = Random

object d_2 {
    @JvmField val n: Random.Default = Random.Default
    @JvmField val o: Random = Random.Default
}

/** The java.util.Random behind a Random. */
fun Random.c(): java.util.Random = asJavaRandom()
