@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Renamed library helpers: StrokeJoin and StrokeCap equality with a raw code, as DrawStyleSpan
// calls them.
package graphics

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin

object StrokeUtils {
    @JvmStatic fun joinEquals(join: StrokeJoin, code: Int) = join == StrokeJoin(code)

    @JvmStatic fun capEquals(cap: StrokeCap, code: Int) = cap == StrokeCap(code)
}
