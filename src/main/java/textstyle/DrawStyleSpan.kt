package textstyle

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

import graphics.StrokeUtils

import drawing.DrawStyle
import drawing.FillStyle
import drawing.StrokeStyle
import drawing.wrapped

/**
 * A span that applies a [DrawStyle] to the text paint: fill, or stroke with its
 * width, miter, join, cap and path effect.
 */
class DrawStyleSpan(val drawStyle: DrawStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        if (paint == null) return
        // FillStyle leaves stroke width, join, cap and path effect on the paint as they were.
        when (val ds = drawStyle) {
            is FillStyle -> {
                paint.style = Paint.Style.FILL
            }
            is StrokeStyle -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = ds.width
                paint.strokeMiter = ds.miter

                val join = ds.join
                paint.strokeJoin = when {
                    // Join codes 0, 1 and 2 map to miter, round and bevel. Any other code falls
                    // back to miter, and unknown cap codes fall back to butt.
                    StrokeUtils.joinEquals(join, 0) -> Paint.Join.MITER
                    StrokeUtils.joinEquals(join, 1) -> Paint.Join.ROUND
                    StrokeUtils.joinEquals(join, 2) -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }

                val cap = ds.cap
                paint.strokeCap = when {
                    StrokeUtils.capEquals(cap, 0) -> Paint.Cap.BUTT
                    StrokeUtils.capEquals(cap, 1) -> Paint.Cap.ROUND
                    StrokeUtils.capEquals(cap, 2) -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }

                // A null path effect clears any effect already set on the paint.
                paint.pathEffect = ds.pathEffect?.wrapped
            }
        }
    }
}
