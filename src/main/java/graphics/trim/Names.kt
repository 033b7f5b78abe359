// Renamed library name: compose's ImageVector, as UnlockBenefit names it.
package graphics.trim

typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
