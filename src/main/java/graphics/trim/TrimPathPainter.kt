/*
 * Draws a path built from pathData, filled with sourcePath and stroked with trimmedPath. A draw
 * rebuilds the path when needsRebuild is set and recomputes only the trim when pathDirty is set,
 * then clears both flags. The Stroke object is cached until strokeDirty is set. updateTrimPath
 * cuts the trim window out of the built path.
 */
package graphics.trim

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class TrimPathPainter : DrawNode() {
    var pathData: List<PathNode> = emptyList()
    var sourcePath: Brush? = null
    var trimmedPath: Brush? = null
    var alpha = 1f
    var strokeAlpha = 1f
    var strokeWidth = 0f
    var strokeCap = StrokeCap.Butt
    var strokeJoin = StrokeJoin.Miter
    var strokeMiter = 4f
    var trimStart = 0f
    var trimEnd = 1f
    var trimOffset = 0f

    var needsRebuild = true
    var strokeDirty = true
    var pathDirty = false
    var strokeStyle: Stroke? = null
    val emptyPath = Path()
    var renderedPath = emptyPath
    /**
     * The PathMeasure is created lazily on the first trim that is not the full range. NONE skips
     * synchronisation.
     */
    val pathMeasure = lazy(LazyThreadSafetyMode.NONE, PathMeasureFactory.pathMeasureSupplier)

    override fun draw(drawScope: DrawScope) {
        if (needsRebuild) {
            buildPath(pathData, emptyPath)
            updateTrimPath()
        } else if (pathDirty) {
            updateTrimPath()
        }
        needsRebuild = false
        pathDirty = false

        sourcePath?.let {
            drawScope.drawPath(renderedPath, it, alpha)
        }
        trimmedPath?.let {
            // The cached Stroke is reused unless a stroke property has been marked dirty or none
            // exists yet.
            val stroke = if (strokeDirty || strokeStyle == null) {
                Stroke(strokeWidth, strokeMiter, strokeCap, strokeJoin).also {
                    strokeStyle = it
                    strokeDirty = false
                }
            } else strokeStyle!!
            drawScope.drawPath(renderedPath, it, strokeAlpha, stroke)
        }
    }

    fun updateTrimPath() {
        // For the full range 0 to 1 the built path is drawn as it is, with no measuring.
        if (trimStart == 0f && trimEnd == 1f) {
            renderedPath = emptyPath
        } else {
            // The first trim allocates a separate Path, so the built path is never overwritten by
            // a segment.
            if (renderedPath == emptyPath) {
                renderedPath = Path()
            } else {
                // The fill type is read before the rewind and set again after it, so it survives
                // the reset.
                val eo = renderedPath.fillType == PathFillType.EvenOdd
                renderedPath.rewind()
                renderedPath.fillType = if (eo) PathFillType.EvenOdd else PathFillType.NonZero
            }
            val measure = pathMeasure.value as PathMeasure
            measure.setPath(emptyPath, false)
            val len = measure.length
            // With start 0.2, end 0.9, offset 0.3 and length 100, s is 0.5·100 = 50 and e is (1.2
            // % 1)·100 = 20.
            val s = ((trimStart + trimOffset) % 1f) * len
            val e = ((trimEnd + trimOffset) % 1f) * len
            // The trimmed range wraps past the end of the path
            if (s > e) {
                measure.getSegment(s, len, renderedPath, true)
                measure.getSegment(0f, e, renderedPath, true)
            } else {
                measure.getSegment(s, e, renderedPath, true)
            }
        }
    }

    /**
     * The text form is that of the built path.
     */
    override fun toString(): String = emptyPath.toString()
}
