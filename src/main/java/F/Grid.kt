@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
// Obfuscated library names: foundation's lazy grid interval content (its item, an interval and the
// default span, all internal to foundation), as the me page's grid builder calls them.
package F

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridInterval
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import composehelpers.composableContent

/** The grid scope's static item helper (LazyGridScope.item$default): an item with only its span and content given. */
object i_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun o(scope: LazyGridIntervalContent, span: Function1<*, *>, content: Any) =
        scope.item(span = span as LazyGridItemSpanScope.() -> GridItemSpan, content = composableContent(content))
}

/** A LazyGridInterval from its key, span, content type and item content. */
@Suppress("UNCHECKED_CAST")
fun f_2(key: Any?, span: Any, type: Any, item: Any) = LazyGridInterval(
    key as ((Int) -> Any)?, span as LazyGridItemSpanScope.(Int) -> GridItemSpan, type as (Int) -> Any?, composableContent(item),
)

/** The default span (one cell) of items given no span, as LazyGridIntervalContent sets it. */
object g_2 {
    @JvmField val o = LazyGridIntervalContent { item { } }.intervals[0].value.span
}
