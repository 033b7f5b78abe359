/*
 * Re-invokes a word label composable with a captured word, hidden flag and modifier. The
 * constructor taking the flag before the modifier sets kind 0, which leads to
 * QuizScreenKt.PromptLabel. The constructor taking the modifier first sets kind 1, which leads to
 * ChatComponentsKt.ChatWordLabel. Both branches set bit 0 of the saved mask through
 * updateChangedFlags before the call.
 */
package app.quiz;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.chat.ChatComponentsKt;
import kotlin.Unit;

public final class WordLabelLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int $$changed;
    public final androidx.compose.ui.Modifier $modifier;
    public final String $word;
    public final boolean $hidden;
    public final int kind;

    /**
     * The two constructors differ only in parameter order, so swapping the modifier and the
     * boolean at a call site changes which composable is drawn.
     */
    public WordLabelLambda(String word, androidx.compose.ui.Modifier modifier, boolean hidden, int changed) {
        this.kind = 1;
        this.$word = word;
        this.$modifier = modifier;
        this.$hidden = hidden;
        this.$$changed = changed;
    }

    public WordLabelLambda(String word, boolean hidden, androidx.compose.ui.Modifier modifier, int changed) {
        this.kind = 0;
        this.$word = word;
        this.$hidden = hidden;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // PromptLabel takes word, hidden, modifier; ChatWordLabel word, modifier, hidden.
                QuizScreenKt.PromptLabel(this.$word, this.$hidden, this.$modifier, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                androidx.compose.ui.Modifier modifier = this.$modifier;
                ChatComponentsKt.ChatWordLabel(this.$word, modifier, this.$hidden, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
