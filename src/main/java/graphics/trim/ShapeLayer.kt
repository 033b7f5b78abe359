/*
 * An immutable layer description: a label, position, size, a vector group, colour, blend mode and
 * visibility. Value equality and hashing cover every constructor field. Each instance also takes a
 * process-wide sequential id from a counter guarded by a companion lock.
 */
package graphics.trim

import androidx.compose.ui.graphics.vector.VectorGroup
import androidx.compose.ui.unit.Dp

class ShapeLayer
constructor(
    val label: String,
    val x: Float,
    val y: Float,
    val width: Float,
    val height: Float,
    val fill: VectorGroup,
    val color: Long,
    val blendMode: Int,
    val visible: Boolean,
) {
    // The lock makes concurrent constructions get distinct ids. The first layer gets 0, the next
    // 1, and so on.
    val id = synchronized(counterLock) {
        instanceCounter++
    }

    // The id is left out of equals, so two layers built from the same values compare equal even
    // though their ids differ.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ShapeLayer) return false

        if (label != other.label) return false
        if (Dp(x) != Dp(other.x)) return false
        if (Dp(y) != Dp(other.y)) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (fill != other.fill) return false
        if (color != other.color) return false
        if (blendMode != other.blendMode) return false
        if (visible != other.visible) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + x.hashCode()
        result = 31 * result + y.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + fill.hashCode()
        result = 31 * result + color.hashCode()
        // blendMode is already an Int, so it is folded in directly instead of through hashCode.
        result = 31 * result + blendMode
        result = 31 * result + visible.hashCode()
        return result
    }

    companion object {
        val counterLock = Any()
        var instanceCounter = 0
    }
}
