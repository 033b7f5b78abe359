package composehelpers

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Runs [content] in the caller's composer, the way compiled code calls a composable: for the
 * decompiled fragments that pass a composer and changed flags by hand.
 */
@Suppress("UNCHECKED_CAST")
fun invokeComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

/** As [invokeComposable], for a composable that returns a value. */
@Suppress("UNCHECKED_CAST")
fun <T> composableValue(composer: Composer, changed: Int, content: @Composable () -> T): T =
    (content as Function2<Composer, Int, T>).invoke(composer, changed)

/** A composable lambda from a decompiled holder, as the content type a composable takes. */
@Suppress("UNCHECKED_CAST")
fun <T> composableContent(lambda: Any): T = lambda as T

/**
 * material3's CircularProgressIndicator in compiled form: colours as raw values, then the
 * composer, the changed flags and the mask of arguments left at their defaults.
 */
fun CircularProgressIndicator(
    modifier: Modifier, color: Long, strokeWidth: Dp, trackColor: Long, strokeCap: Int,
    composer: Composer, changed: Int, defaults: Int,
) = invokeComposable(composer, changed) {
    fun given(index: Int) = defaults and (1 shl index) == 0
    androidx.compose.material3.CircularProgressIndicator(
        modifier,
        if (given(1)) Color(color.toULong()) else ProgressIndicatorDefaults.circularColor,
        if (given(2)) strokeWidth else ProgressIndicatorDefaults.CircularStrokeWidth,
        if (given(3)) Color(trackColor.toULong()) else ProgressIndicatorDefaults.circularIndeterminateTrackColor,
        if (given(4)) listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[strokeCap] else ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
    )
}

/** Modifier.size for Java callers, which cannot pass a Dp (a value class): [size] in dp. */
fun sizeInDp(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
