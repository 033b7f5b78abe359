// Obfuscated library name: compose runtime's composable lambda.
package g0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import composehelpers.composableValue

typealias a_2 = ComposableLambda

fun a_2(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)

/** compose runtime's ComposableLambdaKt: c = rememberComposableLambda, tracked. */
object b_2 {
    @JvmStatic fun c(key: Int, block: Any, composer: Composer): ComposableLambda =
        composableValue(composer, 0) { rememberComposableLambda(key, true, block) }
}
