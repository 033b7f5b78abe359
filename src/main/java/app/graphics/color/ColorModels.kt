@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Renamed library helpers: compose colorspace's ColorModel (a packed Long), as ColorSpace names them.
package app.graphics.color

import androidx.compose.ui.graphics.colorspace.ColorModel

object ColorModels {
    fun equalModels(a: Long, b: Long) = ColorModel(a) == ColorModel(b)

    fun modelName(model: Long) = ColorModel(model).toString()
}
