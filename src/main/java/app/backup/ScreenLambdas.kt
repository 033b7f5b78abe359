/*
 * Packs small screen lambdas into one class and picks one by kind: full-row grid spans, an
 * accessibility description, string navigation arguments, a swipe confirmation, item keys, integer
 * division and a WebView factory. Each branch casts its argument to the type it expects. Passing
 * an argument of the wrong type for the chosen kind throws a ClassCastException.
 */
package app.backup

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.study.ClassSessionItem
import app.study.StudyItemViews
import com.calnotro.huyu.data.model.ChatMessage

class ScreenLambdas(val kind: Int) : Function1<Any?, Any?> {
    override operator fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                arg as LazyGridItemSpanScope
                // Kinds 0 through 6 all make the item span the whole line; in a two-column grid it
                // takes both columns.
                GridItemSpan(arg.maxLineSpan)
            }
            1 -> {
                arg as LazyGridItemSpanScope
                GridItemSpan(arg.maxLineSpan)
            }
            2 -> {
                arg as LazyGridItemSpanScope
                GridItemSpan(arg.maxLineSpan)
            }
            3 -> {
                arg as LazyGridItemSpanScope
                GridItemSpan(arg.maxLineSpan)
            }
            4 -> {
                arg as LazyGridItemSpanScope
                GridItemSpan(arg.maxLineSpan)
            }
            5 -> {
                arg as LazyGridItemSpanScope
                GridItemSpan(arg.maxLineSpan)
            }
            6 -> {
                arg as LazyGridItemSpanScope
                GridItemSpan(arg.maxLineSpan)
            }
            7 -> {
                val it = arg as SemanticsPropertyReceiver
                // Gives screen readers a description of sending feedback by email.
                it.contentDescription = "通过邮件发送反馈到 feedback@mail.example"
                Unit
            }
            8 -> {
                // Kind 8 ignores its argument and does nothing.
                Unit
            }
            9 -> {
                val it = arg as NavArgumentBuilder
                // Kinds 9 to 11 each declare a navigation argument as a string.
                it.type = NavType.StringType
                Unit
            }
            10 -> {
                val it = arg as NavArgumentBuilder
                it.type = NavType.StringType
                Unit
            }
            11 -> {
                val it = arg as NavArgumentBuilder
                it.type = NavType.StringType
                Unit
            }
            12 -> {
                arg as SwipeToDismissBoxValue
                // Accepts every swipe-to-dismiss value, whatever the direction.
                true
            }
            13 -> {
                val it = arg as ChatMessage
                // Returns the message id, and kind 14 returns the favorite key from
                // StudyItemViews.
                it.id
            }
            14 -> {
                val it = arg as ClassSessionItem
                StudyItemViews.favoriteKey(it)
            }
            // Integer division truncates, so 20 gives 2 here and 3 under kind 16.
            15 -> {
                (arg as Int) / 8
            }
            16 -> {
                (arg as Int) / 6
            }
            else -> {
                // Any other kind builds a WebView with JavaScript and file access enabled and a
                // transparent background, since color 0 is fully transparent.
                val it = arg as Context
                WebView(it).apply {
                    settings.javaScriptEnabled = true
                    settings.allowFileAccess = true
                    settings.allowFileAccessFromFileURLs = true
                    setBackgroundColor(0)
                }
            }
        }
    }
}
