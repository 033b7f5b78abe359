package textstyle

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * A span that applies a [DrawStyle] to the text paint: fill, or stroke with its
 * width, miter, join, cap and path effect.
 */
class DrawStyleSpan(val drawStyle: DrawStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        if (paint == null) return
        // Fill leaves stroke width, join, cap and path effect on the paint as they were.
        when (val ds = drawStyle) {
            is Fill -> {
                paint.style = Paint.Style.FILL
            }
            is Stroke -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = ds.width
                paint.strokeMiter = ds.miter

                val join = ds.join
                paint.strokeJoin = when {
                    // Any other join falls back to miter, and any other cap to butt.
                    join == StrokeJoin.Miter -> Paint.Join.MITER
                    join == StrokeJoin.Round -> Paint.Join.ROUND
                    join == StrokeJoin.Bevel -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }

                val cap = ds.cap
                paint.strokeCap = when {
                    cap == StrokeCap.Butt -> Paint.Cap.BUTT
                    cap == StrokeCap.Round -> Paint.Cap.ROUND
                    cap == StrokeCap.Square -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }

                // A null path effect clears any effect already set on the paint.
                paint.pathEffect = ds.pathEffect?.asAndroidPathEffect()
            }
        }
    }
}
