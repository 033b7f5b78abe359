@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
// Obfuscated library names: foundation's lazy grid (LazyGridItemScope, its span scope, the grid
// scope's interval content and its intervals), as the me page's grid builder calls them.
package F

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridInterval
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.layout.MutableIntervalList
import composehelpers.composableContent

typealias l = androidx.compose.foundation.lazy.grid.LazyGridItemScope
typealias x_2 = LazyGridItemSpanScope

/** The grid scope's static item helper (LazyGridScope.item$default): an item with only its span and content given. */
object i_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun o(scope: LazyGridIntervalContent, span: Function1<*, *>, content: Any) =
        scope.item(span = span as LazyGridItemSpanScope.() -> GridItemSpan, content = composableContent(content))
}

/** The boxed GridItemSpan that a span lambda returns. */
fun b_2(span: GridItemSpan): GridItemSpan = span

/** A LazyGridInterval from its key, span, content type and item content. */
@Suppress("UNCHECKED_CAST")
fun f_2(key: Any?, span: Any, type: Any, item: Any) = LazyGridInterval(
    key as ((Int) -> Any)?, span as LazyGridItemSpanScope.(Int) -> GridItemSpan, type as (Int) -> Any?, composableContent(item),
)

/** The grid's intervals, and MutableIntervalList.addInterval. */
val LazyGridIntervalContent.c get() = intervals
fun <T> MutableIntervalList<T>.a(size: Int, value: T) = addInterval(size, value)

/** The default span (one cell) of items given no span, as LazyGridIntervalContent sets it. */
object g_2 {
    @JvmField val o = LazyGridIntervalContent { item { } }.intervals[0].value.span
}

/** The me page grid's columns (GridCells.Fixed(2), as the page has them). */
fun a_2(): GridCells = GridCells.Fixed(2)
