/*
 * Applies a uniform scale, a vertical offset given in dp, and an alpha to a graphics layer.
 */
package app.quiz

import androidx.compose.ui.graphics.GraphicsLayerScope

/** 将缩放、位移和透明度应用到图层的闭包。 */
private class GraphicsLayerScale(
    private val scale: Float,
    private val offsetDp: Float,
    private val alpha: Float,
) : (GraphicsLayerScope) -> Unit {
    /** 将缩放、位移和透明度应用到图层。 */
    override fun invoke(layer: GraphicsLayerScope) {
        layer.scaleX = scale
        layer.scaleY = scale
        // The dp offset is turned into pixels: 8 dp at density 2.5 gives 20 px.
        layer.translationY = layer.density * offsetDp
        layer.alpha = alpha
    }
}
