// Renamed library name: compose's VectorKt, whose DefaultFillType the icon builders read.
package graphics.trim

import androidx.compose.ui.graphics.vector.DefaultFillType

object G_2 {
    @JvmField val a: Int = if (DefaultFillType == androidx.compose.ui.graphics.PathFillType.NonZero) 0 else 1
}
