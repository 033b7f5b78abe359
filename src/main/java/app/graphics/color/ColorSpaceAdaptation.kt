package app.graphics.color

import androidx.compose.ui.graphics.colorspace.Rgb
import r0.ColorValue
import r0.StrokeUtils

/**
 * A color transform that performs chromatic adaptation between two color spaces.
 *
 * This transform allows converting colors from one color space to another while
 * preserving the appearance of white. It works by performing linear light conversion,
 * white point adaptation, and then converting back to the target color space's
 * non-linear encoding.
 */
class ColorSpaceAdaptation(
    private val source: Rgb,
    private val target: Rgb,
    components: Int
) : ColorTransform(target, source, target, null) {

    // Precomputed
    private val adaptationMatrix: FloatArray = run {
        val targetWhitePoint = target.whitePoint
        val sourceWhitePoint = source.whitePoint
        
        // With the same white point no adaptation is needed. The matrix takes linear source RGB to
        // XYZ and then on to linear target RGB.
        if (ColorMath.isSameIlluminant(sourceWhitePoint, targetWhitePoint)) {
            ColorMath.multiply(
                target.fromXyz,
                source.toXyz
            )
        } else {
            val srcXYZ = sourceWhitePoint.xyz()
            val dstXYZ = targetWhitePoint.xyz()

            var transform = source.toXyz
            var inverse = target.fromXyz

            // The Bradford matrix is used for both the source-side and the target-side adaptation
            // steps.
            val method = ColorStandards.bradford
            val matrix = method.matrix

            // If the source does not use the default illuminant, add an adaptation step
            if (!ColorMath.isSameIlluminant(sourceWhitePoint, ColorMath.defaultIlluminant)) {
                // The copy means chromaticAdapt gets its own array instead of the shared
                // defaultIlluminantXyz.
                val illuminantXyz = ColorMath.defaultIlluminantXyz.copyOf(3)
                transform = ColorMath.multiply(
                    ColorMath.chromaticAdapt(matrix, srcXYZ, illuminantXyz),
                    source.toXyz
                )
            }

            // If the destination does not use the default illuminant, add an inverse adaptation step
            if (!ColorMath.isSameIlluminant(targetWhitePoint, ColorMath.defaultIlluminant)) {
                val illuminantXyz = ColorMath.defaultIlluminantXyz.copyOf(3)
                inverse = ColorMath.multiply(
                    ColorMath.chromaticAdapt(matrix, dstXYZ, illuminantXyz),
                    target.toXyz
                )
                // This is built in the to-XYZ direction like the source side, then inverted so it
                // maps XYZ to target RGB.
                inverse = ColorMath.invert(inverse)
            }

            // This only applies with 3 components: it scales by the source/target white ratio per
            // channel. For example, 0.96 / 0.95 gives about 1.0105.
            if (components == 3) {
                val vector = floatArrayOf(
                    srcXYZ[0] / dstXYZ[0],
                    srcXYZ[1] / dstXYZ[1],
                    srcXYZ[2] / dstXYZ[2]
                )
                transform = ColorMath.multiplyElements(vector, transform)
            }

            // The transform is applied first and the inverse second.
            ColorMath.multiply(inverse, transform)
        }
    }

    override fun transform(color: Long): Long {
        val r = ColorValue.red(color)
        val g = ColorValue.green(color)
        val b = ColorValue.blue(color)
        val a = ColorValue.alpha(color)

        // Values are decoded to linear light first, because the matrix step is only valid on
        // linear values.
        val linearR = source.linearize.invoke(r).toFloat()
        val linearG = source.linearize.invoke(g).toFloat()
        val linearB = source.linearize.invoke(b).toFloat()

        // The matrix is column-major: element [row + 3 * column].
        val adaptedR = adaptationMatrix[0] * linearR + adaptationMatrix[3] * linearG + adaptationMatrix[6] * linearB
        val adaptedG = adaptationMatrix[1] * linearR + adaptationMatrix[4] * linearG + adaptationMatrix[7] * linearB
        val adaptedB = adaptationMatrix[2] * linearR + adaptationMatrix[5] * linearG + adaptationMatrix[8] * linearB

        val curve = target.encode
        val curvedR = curve.invoke(adaptedR).toFloat()
        val curvedG = curve.invoke(adaptedG).toFloat()
        val curvedB = curve.invoke(adaptedB).toFloat()

        // Alpha is passed through unchanged.
        return StrokeUtils.packConverted(curvedR, curvedG, curvedB, a, target)
    }

}
