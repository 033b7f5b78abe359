@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.graphics.color

import androidx.compose.ui.graphics.colorspace.ColorModel

/**
 * Represents a color space
 */
abstract class ColorSpace(
    val id: Int,
    val name: String,
    val model: Long
) {
    init {
        // An empty name fails here with IllegalArgumentException.
        require(name.isNotEmpty()) {
            "The name of a color space cannot " +
                    "be null and must contain at least 1 character"
        }
        // The range is inclusive, so both -1 and 63 are accepted.
        require(id in -1..63) { "The id must be between -1 and 63" }
    }

    /**
     * Converts the specified components from this color space
     * into a packed value in the [target] color space.
     */
    abstract fun convertTo(
        r: Float,
        g: Float,
        b: Float,
        a: Float,
        target: ColorSpace
    ): Long

    /**
     * Returns the minimum valid value for the specified component.
     */
    abstract fun getMinValue(component: Int): Float

    /**
     * Returns the maximum valid value for the specified component.
     */
    abstract fun getMaxValue(component: Int): Float

    /**
     * Packs the specified components into a single value.
     */
    abstract fun toPackedRgb(
        r: Float,
        g: Float,
        b: Float
    ): Long

    /**
     * Returns the luminance of the specified color.
     */
    abstract fun getLuminance(r: Float, g: Float, b: Float): Float

    /**
     * Indicates whether this color space is wide-gamut.
     */
    open fun isWideGamut() = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This needs the exact same class, so a subclass instance never equals a parent-class
        // instance, even when id, name and model match.
        if (other == null || javaClass != other.javaClass) return false

        val colorSpace = other as ColorSpace

        if (id != colorSpace.id) return false
        if (name != colorSpace.name) return false

        // Models are compared as ColorModel values, not by raw Long equality.
        return ColorModel(model) == ColorModel(colorSpace.model)
    }

    /**
     * This combines the three fields that equals checks, using the usual 31 multiplier.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + id
        return result
    }

    /**
     * This is final, so every subclass prints the same name, id and model form.
     */
    final override fun toString() = "$name (id=$id, model=${ColorModel(model)})"
}
