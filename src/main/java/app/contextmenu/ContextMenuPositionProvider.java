/*
 * Positions a popup from anchor bounds, reading x from the high 32 bits and y from the low 32 bits
 * of the offset, window size and popup size.
 */
package app.contextmenu;

import X0.c_2;
import X0.w_2;

import e1.i_2;
import e1.k;

import i1.v_2;

// Places the popup at the anchor's position shifted by the given offset.
public final class ContextMenuPositionProvider implements v_2 {

    public final long offset;

    public ContextMenuPositionProvider(long offset) {
        this.offset = offset;
    }

    @Override
    public final long calculatePosition_llwVHH4(i_2 anchorBounds, long windowSize, k layoutDirection, long popupSize) {
        // Only x depends on layout direction: its last c_2.n argument is true just for Ltr, while
        // y always passes true.
        return w_2.g(c_2.n(anchorBounds.a + ((int) (this.offset >> 32)), (int) (popupSize >> 32), (int) (windowSize >> 32), layoutDirection == k.Ltr), c_2.n(((int) (this.offset & 4294967295L)) + anchorBounds.b, (int) (popupSize & 4294967295L), (int) (windowSize & 4294967295L), true));
    }
}
