/*
 * Draws a filled or outlined star, with a label and a tint that depend on $isFavorited and on
 * kind. Each branch first tests the changed int and skips the group when its low two bits equal 2
 * and the composer is skipping. Otherwise it picks the icon, one string of the branch's label pair
 * and a tint, then hands them to MaterialCalls.Icon. The tint is AppColors.favorite when
 * favorited, or a color-scheme color read through the composer inside a replace group keyed per
 * branch.
 */
package app.quiz;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.Modifier;
import app.icons.StarIcons;
import app.screens.SharedComposables;
import app.theme.AppColors;
import composehelpers.ComposablesKt;
import composehelpers.GraphicsCalls;
import composehelpers.MaterialCalls;
import kotlin.Unit;

/**
 * Draws the star icon. kind picks the label pair, the unfavorited tint, the constant passed to V
 * and the third argument of MaterialCalls.Icon. Kinds 1 and 2 differ only in that constant, as do kind 3 and
 * the default.
 */
public final class FavoriteIconLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final boolean $isFavorited;

    /**
     * kind comes from the caller. Values 0 to 5 have their own branches, and any other value draws
     * exactly as kind 3 does, apart from the group key.
     */
    public FavoriteIconLambda(boolean isFavorited, int n) {
        this.kind = n;
        this.$isFavorited = isFavorited;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The lambda keeps only kind and the flag, so what it draws depends on those two fields,
        // the changed int and the current color scheme.
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.Composer composerImpl;
                // Skip the group when nothing changed since the last composition
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // favorited true gives the filled star, the AppColors.favorite tint and the
                    // first string of the pair; false gives the outlined star, the second string
                    // and a scheme color.
                    boolean favorited = this.$isFavorited;
                    androidx.compose.ui.graphics.vector.ImageVector icon = favorited ? StarIcons.filledStar() : SharedComposables.outlinedStar();
                    String label = favorited ? "\u53d6\u6d88\u6536\u85cf" : "\u6536\u85cf\u5230\u6700\u7231";
                    androidx.compose.runtime.Composer impl = composer;
                    // Each branch passes its own constant to startReplaceGroup and follows it with
                    // endReplaceGroup() once the tint lookup is done. Keep the two calls paired
                    // around the lookup and the constants distinct.
                    impl.startReplaceGroup(-140572643);
                    // Only kind 0 copies the unfavorited tint, onSurface, with alpha 0.45.
                    // The other kinds use onSurfaceVariant unchanged.
                    long tint = favorited ? AppColors.favorite : GraphicsCalls.copy(MaterialCalls.onSurface(impl.consume(ColorSchemeKt.getLocalColorScheme())), 0.45F);
                    // Closes the group opened just above; the consume call inside it runs only for
                    // an unfavorited star, and the group keeps that conditional read apart.
                    impl.endReplaceGroup();
                    // Kind 4 is the only branch with a non-null third argument, built from Modifier
                    // and 20. Its trailing pair is 384 and 0, where the other branches pass 0 and
                    // 4.
                    MaterialCalls.Icon(icon, label, null, tint, impl, 0, 4);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.Composer composerImpl;
                // Same skip test as kind 0: a changed value of 2 or 6 has low bits 2 and skips
                // while the composer is skipping, whereas low bits 0, 1 or 3 always draw.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    boolean favorited = this.$isFavorited;
                    androidx.compose.ui.graphics.vector.ImageVector icon = favorited ? StarIcons.filledStar() : SharedComposables.outlinedStar();
                    // Kinds 1 and 2 use the same label pair.
                    String label = favorited ? "\u53d6\u6d88\u6536\u85cf" : "\u52a0\u5165\u6536\u85cf";
                    androidx.compose.runtime.Composer impl = composer;
                    impl.startReplaceGroup(1433292598);
                    long tint = favorited ? AppColors.favorite : MaterialCalls.onSurfaceVariant(impl.consume(ColorSchemeKt.getLocalColorScheme()));
                    impl.endReplaceGroup();
                    MaterialCalls.Icon(icon, label, null, tint, impl, 0, 4);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    boolean favorited = this.$isFavorited;
                    androidx.compose.ui.graphics.vector.ImageVector icon = favorited ? StarIcons.filledStar() : SharedComposables.outlinedStar();
                    String label = favorited ? "\u53d6\u6d88\u6536\u85cf" : "\u52a0\u5165\u6536\u85cf";
                    androidx.compose.runtime.Composer impl = composer;
                    // Everything from here on matches kind 1; only this group key differs.
                    impl.startReplaceGroup(-743361961);
                    long tint = favorited ? AppColors.favorite : MaterialCalls.onSurfaceVariant(impl.consume(ColorSchemeKt.getLocalColorScheme()));
                    impl.endReplaceGroup();
                    MaterialCalls.Icon(icon, label, null, tint, impl, 0, 4);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    boolean favorited = this.$isFavorited;
                    androidx.compose.ui.graphics.vector.ImageVector icon = favorited ? StarIcons.filledStar() : SharedComposables.outlinedStar();
                    // Kind 3 and the default branch share this pair, and its favorited string
                    // differs from the one used by kinds 0, 1, 2 and 4.
                    String label = favorited ? "\u53d6\u6d88\u9009\u62e9" : "\u9009\u62e9\u52a0\u5165\u6536\u85cf";
                    androidx.compose.runtime.Composer impl = composer;
                    impl.startReplaceGroup(-1708762430);
                    long tint = favorited ? AppColors.favorite : MaterialCalls.onSurfaceVariant(impl.consume(ColorSchemeKt.getLocalColorScheme()));
                    impl.endReplaceGroup();
                    MaterialCalls.Icon(icon, label, null, tint, impl, 0, 4);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    boolean favorited = this.$isFavorited;
                    androidx.compose.ui.graphics.vector.ImageVector icon = favorited ? StarIcons.filledStar() : SharedComposables.outlinedStar();
                    // The unfavorited string here is the same as in kind 5, and the favorited
                    // string is the same as in kinds 0, 1 and 2.
                    String label = favorited ? "\u53d6\u6d88\u6536\u85cf" : "\u6536\u85cf\u7ffb\u8bd1";
                    androidx.compose.runtime.Composer impl = composer;
                    impl.startReplaceGroup(1556134256);
                    long tint = favorited ? AppColors.favorite : MaterialCalls.onSurfaceVariant(impl.consume(ColorSchemeKt.getLocalColorScheme()));
                    impl.endReplaceGroup();
                    MaterialCalls.Icon(icon, label, ComposablesKt.sizeInDp(Modifier.Companion, 20), tint, impl, 384, 0);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    boolean favorited = this.$isFavorited;
                    androidx.compose.ui.graphics.vector.ImageVector icon = favorited ? StarIcons.filledStar() : SharedComposables.outlinedStar();
                    // Kind 5 is the only branch whose favorited string appears in no other branch.
                    String label = favorited ? "\u53d6\u6d88\u6536\u85cf\u7ffb\u8bd1" : "\u6536\u85cf\u7ffb\u8bd1";
                    androidx.compose.runtime.Composer impl = composer;
                    impl.startReplaceGroup(1755847047);
                    long tint = favorited ? AppColors.favorite : MaterialCalls.onSurfaceVariant(impl.consume(ColorSchemeKt.getLocalColorScheme()));
                    impl.endReplaceGroup();
                    // This is the same Icon call as in kinds 1 to 3, with no modifier and the
                    // trailing 0 and 4.
                    MaterialCalls.Icon(icon, label, null, tint, impl, 0, 4);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    boolean favorited = this.$isFavorited;
                    androidx.compose.ui.graphics.vector.ImageVector icon = favorited ? StarIcons.filledStar() : SharedComposables.outlinedStar();
                    String label = favorited ? "\u53d6\u6d88\u9009\u62e9" : "\u9009\u62e9\u52a0\u5165\u6536\u85cf";
                    androidx.compose.runtime.Composer impl = composer;
                    // The labels, tint and Icon call below repeat kind 3 exactly, so only this key
                    // tells the two branches apart.
                    impl.startReplaceGroup(-1815393134);
                    long tint = favorited ? AppColors.favorite : MaterialCalls.onSurfaceVariant(impl.consume(ColorSchemeKt.getLocalColorScheme()));
                    impl.endReplaceGroup();
                    MaterialCalls.Icon(icon, label, null, tint, impl, 0, 4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
