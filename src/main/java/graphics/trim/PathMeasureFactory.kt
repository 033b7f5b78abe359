/*
 * Supplies either a new PathMeasure (kind 0) or Unit (any other kind) through two shared instances
 * suited to lazy initialisers.
 */
package graphics.trim

import androidx.compose.ui.graphics.PathMeasure

internal class PathMeasureFactory(
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> PathMeasure()
            else -> Unit
        }

    companion object {
        val pathMeasureSupplier = PathMeasureFactory(0)
        val emptySupplier = PathMeasureFactory(1)
    }
}
