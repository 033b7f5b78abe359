/*
 * Collects context menu entries in a list and draws them in insertion order. addItem wraps the
 * scope, enabled flag and click callback, together with fixed values, and appends the result;
 * renderContents invokes every entry with the shared colors and the composer.
 */
package app.contextmenu;

import G.M_2;

import L.J_2;
import L.s_2;

import Y.q;
import Y.r0_2;

import i0.p_2;

public final class ContextMenuContent {

    public final p_2 items = new p_2();

    public static void addItem(ContextMenuContent contextMenuContent, s_2 menuScope, boolean enabled, c6.a_2 onClick) {
        J_2 menuItemLambda = new J_2(menuScope, enabled, k0.l.a, null, onClick);
        contextMenuContent.items.add(new g0.a_2(262103052, menuItemLambda, true));
    }

    public final void renderContents(ContextMenuColors contextMenuColors, Y.m_2 composer, int changed) {
        int dirty;
        q composerImpl = (q) composer;
        composerImpl.X(1320309496);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(contextMenuColors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.f(this) ? 32 : 16;
        }
        // Example: changed 0 with both f calls false gives dirty 2 | 16 = 18, and 18 & 19 = 18, so
        // the loop is skipped whenever C() is true. Either f call returning true breaks that match
        // and the entries run.
        if ((dirty & 19) == 18 && composerImpl.C()) {
            composerImpl.P();
        } else {
            p_2 contentList = this.items;
            int size = contentList.size();
            for (int index = 0; index < size; index++) {
                ((c6.e_2) contentList.get(index)).invoke(contextMenuColors, composerImpl, dirty & 14);
            }
        }
        r0_2 recomposeScope = composerImpl.u();
        if (recomposeScope != null) {
            recomposeScope.d = new M_2(changed, 15, this, contextMenuColors);
        }
    }
}
