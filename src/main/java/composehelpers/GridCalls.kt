@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
// foundation's lazy grid interval content as the me page's grid builder calls it: an item with only
// its span and content (LazyGridScope.item$default), an interval, and the default span, the last two
// internal to foundation.
package composehelpers

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridInterval
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object GridCalls {
    /** An item with only its span and content given. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun item(scope: LazyGridIntervalContent, span: Function1<*, *>, content: Any) =
        scope.item(span = span as LazyGridItemSpanScope.() -> GridItemSpan, content = composableContent(content))

    /** A LazyGridInterval from its key, span, content type and item content. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun interval(key: Any?, span: Any, type: Any, item: Any) = LazyGridInterval(
        key as ((Int) -> Any)?, span as LazyGridItemSpanScope.(Int) -> GridItemSpan, type as (Int) -> Any?, composableContent(item),
    )

    /** The default span (one cell) of items given no span, as LazyGridIntervalContent sets it. */
    @JvmField val defaultSpan = LazyGridIntervalContent { item { } }.intervals[0].value.span
}
