// Obfuscated library name: compose runtime's composable lambda.
package g0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias a_2 = ComposableLambda

fun a_2(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)

/** rememberComposableLambda in compiled form: c(key, block, composer), tracked. */
object b_2 {
    @JvmStatic fun c(key: Int, block: Any, composer: androidx.compose.runtime.Composer): ComposableLambda =
        composehelpers.composableValue(composer, 0) { androidx.compose.runtime.internal.rememberComposableLambda(key, true, block) }
}
