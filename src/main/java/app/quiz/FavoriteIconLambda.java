package app.quiz;

import V.i0_2;
import app.icons.StarIcons;
import app.screens.SharedComposables;
import app.theme.AppColors;

/**
 * Draws the star icon. kind picks the label pair, the unfavorited tint, the constant passed to V
 * and the third argument of i0_2.b. Kinds 1 and 2 differ only in that constant, as do kind 3 and
 * the default.
 */
public final class FavoriteIconLambda implements c6.d_2 {
    public final int kind;
    public final boolean $isFavorited;

    public FavoriteIconLambda(boolean isFavorited, int n) {
        this.kind = n;
        this.$isFavorited = isFavorited;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Y.m_2 composer = (Y.m_2) obj;
                Y.q composerImpl;
                // Skip the group when nothing changed since the last composition
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Y.q) composer).C()) {
                    composerImpl.P();
                } else {
                    boolean favorited = this.$isFavorited;
                    // A favorited state gets the filled star, otherwise the outlined one. The
                    // label below switches on the same flag.
                    x0.f_2 icon = favorited ? StarIcons.filledStar() : SharedComposables.outlinedStar();
                    String label = favorited ? "\u53d6\u6d88\u6536\u85cf" : "\u6536\u85cf\u5230\u6700\u7231";
                    Y.q impl = (Y.q) composer;
                    // Each branch passes its own constant to V and follows it with p(false) once
                    // the tint lookup is done. Keep the two calls paired around the lookup and the
                    // constants distinct.
                    impl.V(-140572643);
                    // Only kind 0 runs the unfavorited tint, field q, through r0.w_2.b with 0.45.
                    // The other kinds use field s unchanged.
                    long tint = favorited ? AppColors.favorite : r0.w_2.b(((V.B_2) impl.k(V.D_2.a)).q, 0.45F);
                    impl.p(false);
                    // Kind 4 is the only branch with a non-null third argument, built from k0.l.a
                    // and 20. Its trailing pair is 384 and 0, where the other branches pass 0 and
                    // 4.
                    i0_2.b(icon, label, null, tint, impl, 0, 4);
                }
                return P5.y_2.a;
            }
            case 1: {
                Y.m_2 composer = (Y.m_2) obj;
                Y.q composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Y.q) composer).C()) {
                    composerImpl.P();
                } else {
                    boolean favorited = this.$isFavorited;
                    x0.f_2 icon = favorited ? StarIcons.filledStar() : SharedComposables.outlinedStar();
                    String label = favorited ? "\u53d6\u6d88\u6536\u85cf" : "\u52a0\u5165\u6536\u85cf";
                    Y.q impl = (Y.q) composer;
                    impl.V(1433292598);
                    long tint = favorited ? AppColors.favorite : ((V.B_2) impl.k(V.D_2.a)).s;
                    impl.p(false);
                    i0_2.b(icon, label, null, tint, impl, 0, 4);
                }
                return P5.y_2.a;
            }
            case 2: {
                Y.m_2 composer = (Y.m_2) obj;
                Y.q composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Y.q) composer).C()) {
                    composerImpl.P();
                } else {
                    boolean favorited = this.$isFavorited;
                    x0.f_2 icon = favorited ? StarIcons.filledStar() : SharedComposables.outlinedStar();
                    String label = favorited ? "\u53d6\u6d88\u6536\u85cf" : "\u52a0\u5165\u6536\u85cf";
                    Y.q impl = (Y.q) composer;
                    impl.V(-743361961);
                    long tint = favorited ? AppColors.favorite : ((V.B_2) impl.k(V.D_2.a)).s;
                    impl.p(false);
                    i0_2.b(icon, label, null, tint, impl, 0, 4);
                }
                return P5.y_2.a;
            }
            case 3: {
                Y.m_2 composer = (Y.m_2) obj;
                Y.q composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Y.q) composer).C()) {
                    composerImpl.P();
                } else {
                    boolean favorited = this.$isFavorited;
                    x0.f_2 icon = favorited ? StarIcons.filledStar() : SharedComposables.outlinedStar();
                    String label = favorited ? "\u53d6\u6d88\u9009\u62e9" : "\u9009\u62e9\u52a0\u5165\u6536\u85cf";
                    Y.q impl = (Y.q) composer;
                    impl.V(-1708762430);
                    long tint = favorited ? AppColors.favorite : ((V.B_2) impl.k(V.D_2.a)).s;
                    impl.p(false);
                    i0_2.b(icon, label, null, tint, impl, 0, 4);
                }
                return P5.y_2.a;
            }
            case 4: {
                Y.m_2 composer = (Y.m_2) obj;
                Y.q composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Y.q) composer).C()) {
                    composerImpl.P();
                } else {
                    boolean favorited = this.$isFavorited;
                    x0.f_2 icon = favorited ? StarIcons.filledStar() : SharedComposables.outlinedStar();
                    String label = favorited ? "\u53d6\u6d88\u6536\u85cf" : "\u6536\u85cf\u7ffb\u8bd1";
                    Y.q impl = (Y.q) composer;
                    impl.V(1556134256);
                    long tint = favorited ? AppColors.favorite : ((V.B_2) impl.k(V.D_2.a)).s;
                    impl.p(false);
                    i0_2.b(icon, label, androidx.compose.foundation.layout.c_2.m(k0.l.a, 20), tint, impl, 384, 0);
                }
                return P5.y_2.a;
            }
            case 5: {
                Y.m_2 composer = (Y.m_2) obj;
                Y.q composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Y.q) composer).C()) {
                    composerImpl.P();
                } else {
                    boolean favorited = this.$isFavorited;
                    x0.f_2 icon = favorited ? StarIcons.filledStar() : SharedComposables.outlinedStar();
                    String label = favorited ? "\u53d6\u6d88\u6536\u85cf\u7ffb\u8bd1" : "\u6536\u85cf\u7ffb\u8bd1";
                    Y.q impl = (Y.q) composer;
                    impl.V(1755847047);
                    long tint = favorited ? AppColors.favorite : ((V.B_2) impl.k(V.D_2.a)).s;
                    impl.p(false);
                    i0_2.b(icon, label, null, tint, impl, 0, 4);
                }
                return P5.y_2.a;
            }
            default: {
                Y.m_2 composer = (Y.m_2) obj;
                Y.q composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Y.q) composer).C()) {
                    composerImpl.P();
                } else {
                    boolean favorited = this.$isFavorited;
                    x0.f_2 icon = favorited ? StarIcons.filledStar() : SharedComposables.outlinedStar();
                    String label = favorited ? "\u53d6\u6d88\u9009\u62e9" : "\u9009\u62e9\u52a0\u5165\u6536\u85cf";
                    Y.q impl = (Y.q) composer;
                    impl.V(-1815393134);
                    long tint = favorited ? AppColors.favorite : ((V.B_2) impl.k(V.D_2.a)).s;
                    impl.p(false);
                    i0_2.b(icon, label, null, tint, impl, 0, 4);
                }
                return P5.y_2.a;
            }
        }
    }
}
