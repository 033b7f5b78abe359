// Obfuscated library names: foundation's pager.
package H

typealias PagerState = androidx.compose.foundation.pager.PagerState
typealias PagerScope = androidx.compose.foundation.pager.PagerScope

suspend fun s(state: PagerState, page: Int) = state.scrollToPage(page)

fun PagerState.j(): Int = currentPage
