// Obfuscated library name: compose's PathBuilder, as the icon builders call it: n moveTo, l lineTo,
// m lineToRelative, k horizontalLineToRelative, r verticalLineToRelative, f close; the field n is
// the path's nodes.
package Y

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

class W0_2(@Suppress("UNUSED_PARAMETER") capacity: Int) {
    private val builder = PathBuilder()

    @JvmField val n: List<PathNode> = builder.nodes

    fun n(x: Float, y: Float) { builder.moveTo(x, y) }
    fun l(x: Float, y: Float) { builder.lineTo(x, y) }
    fun m(dx: Float, dy: Float) { builder.lineToRelative(dx, dy) }
    fun k(dx: Float) { builder.horizontalLineToRelative(dx) }
    fun r(dy: Float) { builder.verticalLineToRelative(dy) }
    fun f() { builder.close() }
}
