/*
 * Checks the offset fraction, then stores pagerState.i(page) and the fraction into fields of
 * pagerState.c, clears c.e, and calls k on the node held in w when one is present.
 */
package app.pager

import Y.f0_2
import Y.g0_2
import G.W_2
import androidx.compose.foundation.pager.PagerState

internal suspend fun animateToPage(pagerState: PagerState, pageOffsetFraction: Float, page: Int) {
    pagerState.v.m()
    val fraction = pageOffsetFraction.toDouble()
    // The negated comparisons also reject NaN, because every comparison with NaN is false.
    if (!(-0.5 <= fraction) || !(fraction <= 0.5)) {
        throw IllegalArgumentException("pageOffsetFraction $pageOffsetFraction is not within the range -0.5 to 0.5")
    }
    val targetPage = pagerState.i(page)
    val c = pagerState.c
    (c.c as g0_2).l(targetPage)
    (c.f as W_2).a(targetPage)
    (c.d as f0_2).l(pageOffsetFraction)
    c.e = null
    val node = pagerState.w.value as J0.F_2?
    if (node != null) node.k()
}
