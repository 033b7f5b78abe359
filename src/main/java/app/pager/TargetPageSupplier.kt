/*
 * Supplies a page index from an F_2 pager state, where kind selects between two rules.
 */
package app.pager

import H.F_2
import H.K_2
import Y.f0_2
import kotlin.math.abs
import kotlin.math.min

class TargetPageSupplier(val pagerState: F_2, val kind: Int) : () -> Int {

    override fun invoke(): Int = when (kind) {
        // Kind 0 returns s.k() while j.b() holds and j() otherwise, without passing through i.
        0 -> if (pagerState.j.b()) pagerState.s.k() else pagerState.j()
        else -> {
            val targetPage = when {
                !pagerState.j.b() -> pagerState.j()
                pagerState.r.k() != -1 -> pagerState.r.k()
                // For example, m() of 100 and p.B(K_2.a) of 80 give min(80, 50)/100 = 0.5, so an
                // offset magnitude of 0.5 or more selects d + 1 when E is true, or d otherwise.
                abs((pagerState.c.d as f0_2).k()) >= abs(min(pagerState.p.B(K_2.a), pagerState.m() / 2f) / pagerState.m()) -> if (pagerState.E.value) pagerState.d + 1 else pagerState.d
                else -> pagerState.j()
            }
            // Only this branch passes its result through pagerState.i.
            pagerState.i(targetPage)
        }
    }
}
