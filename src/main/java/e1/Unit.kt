// Obfuscated library name (androidx.compose.ui.unit): Dp, whose equals-impl0 compiled code calls as a.
package e1

import androidx.compose.ui.unit.Dp

typealias e_2 = Dp

fun Dp.Companion.a(a: Float, b: Float) = Dp(a) == Dp(b)

/** Dp.value (n). */
val Dp.n: Float get() = value
