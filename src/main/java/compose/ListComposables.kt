// Library names under an invented package: forwards to kotlin.lazy and androidx.activity.compose.setContent.
package compose

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent as activitySetContent
import androidx.compose.runtime.Composable

object ListComposables {
    @JvmStatic fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    @JvmStatic fun <T> lazyWithMode(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)
}

fun ComponentActivity.setContent(content: @Composable () -> Unit) = activitySetContent(content = content)
