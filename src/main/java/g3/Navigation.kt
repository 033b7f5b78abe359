// Obfuscated library names of navigation: the host's controller, a back-stack entry and its
// arguments (a()).
package g3

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

typealias D_2 = NavHostController
typealias l = NavBackStackEntry

fun NavBackStackEntry.a() = arguments

typealias h_2 = androidx.navigation.NavArgumentBuilder

/** The argument builder (a) and the type it builds (n). */
val androidx.navigation.NavArgumentBuilder.a get() = this
var androidx.navigation.NavArgumentBuilder.n: androidx.navigation.NavType<*>
    get() = type
    set(value) { type = value }

/** The routes' argument type: NavType.StringType. */
object L_2 {
    @JvmField val d: androidx.navigation.NavType<*> = androidx.navigation.NavType.StringType
}
