/*
 * Re-invokes one of three composables from three captured objects, a boolean and a saved changed
 * mask. Each constructor fixes kind. The FavoriteContext constructor gives 0 and FavoriteButton,
 * the Function0 constructor gives 1 and PaywallScreen.PlanToggle, and the all-String constructor
 * gives 2, which the default branch turns into LessonUiKt.PinyinRow. invoke casts the shared
 * Object fields back to the types that its kind stored. It then sets bit 0 of the mask through
 * updateChangedFlags and returns Unit.
 */
package app.quiz;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.lesson.ui.LessonUiKt;
import app.paywall.PaywallScreen;
import app.store.FavoritesStore;
import app.study.FavoriteContext;
import kotlin.Unit;

/**
 * The field names only fit kind 0. In kind 1, $state is a String, $showFavoriteAction$inlined a
 * Function0 and $actions a modifier. In kind 2 all three hold Strings.
 */
public final class DetailLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object $actions;
    public final int kind;
    public final boolean $showFavoriteAction;
    public final Object $showFavoriteAction$inlined;
    public final Object $state;
    public final int $$changed;

    /**
     * The changed mask comes first here, while the other two constructors take it last.
     */
    public DetailLambda(int changed, kotlin.jvm.functions.Function0 action, String state, androidx.compose.ui.Modifier actions, boolean showFavoriteAction) {
        this.kind = 1;
        this.$state = state;
        this.$showFavoriteAction = showFavoriteAction;
        this.$showFavoriteAction$inlined = action;
        this.$actions = actions;
        this.$$changed = changed;
    }

    /**
     * PinyinRow later receives these values back in the order highlight, rest, compact, first,
     * which is not the order of this parameter list.
     */
    public DetailLambda(String highlight, String rest, boolean compact, String first, int changed) {
        this.kind = 2;
        this.$state = highlight;
        this.$showFavoriteAction$inlined = rest;
        this.$actions = first;
        this.$showFavoriteAction = compact;
        this.$$changed = changed;
    }

    public DetailLambda(FavoriteContext context, FavoritesStore store, boolean showFavoriteAction, androidx.compose.ui.Modifier actions, int changed) {
        this.kind = 0;
        this.$state = context;
        this.$showFavoriteAction$inlined = store;
        this.$showFavoriteAction = showFavoriteAction;
        this.$actions = actions;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (this.kind) {
            case 0: {
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                boolean showFavoriteAction = this.$showFavoriteAction;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$actions;
                // FavoriteButton gets the context, the store, the flag and the modifier in that
                // order, followed by the composer and the updated mask.
                QuizScreenKt.FavoriteButton((FavoriteContext) this.$state, (FavoritesStore) this.$showFavoriteAction$inlined, showFavoriteAction, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                String s1 = (String) this.$state;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.$showFavoriteAction$inlined;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$actions;
                // PlanToggle takes the flag second, between the String and the action.
                PaywallScreen.PlanToggle(s1, this.$showFavoriteAction, action, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                String highlight = (String) this.$state;
                String rest = (String) this.$showFavoriteAction$inlined;
                String first = (String) this.$actions;
                LessonUiKt.PinyinRow(highlight, rest, this.$showFavoriteAction, first, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
