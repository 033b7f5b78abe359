package composehelpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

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
