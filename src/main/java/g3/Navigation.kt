// Obfuscated library names of navigation: the host's controller, a back-stack entry and its
// arguments (a()).
package g3

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

typealias D_2 = NavHostController
typealias l = NavBackStackEntry

fun NavBackStackEntry.a() = arguments
