package app.course.stepcards

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

class HorizontalPagerItem(
    val itemContent: ComposableLambda,
    val items: List<Any?>,
    val pagerState: PagerState,
) : (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int) {
        val block = items[page]
        // Only the page equal to pagerState.currentPage is selected; items must have an entry for every
        // page index.
        val selected = page == pagerState.currentPage
        itemContent.invoke(block, selected, composer, 0)
    }
}
