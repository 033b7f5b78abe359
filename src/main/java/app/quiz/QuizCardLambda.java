/*
 * Re-invokes a flashcard question composable with the same captured word, flags, index and
 * callbacks. Kind 0 calls QuizScreenKt.QuestionContent, and every other value calls QuestionFace.
 * Both receive the arguments in constructor order, after bit 0 of the saved mask is set through
 * updateChangedFlags.
 */
package app.quiz;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.study.Flashcard;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuizCardLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int $$changed;
    public final kotlin.jvm.functions.Function0 $onDismiss;
    public final Function1 $onSelect;
    public final boolean $revealExample;
    public final boolean $selected;
    /**
     * A boxed Integer that is forwarded to either composable as it was captured, null included.
     */
    public final Integer $selectionIndex;
    public final int kind;
    public final Flashcard $word;

    /**
     * kind is the last parameter and is chosen by the caller; the two branches differ only in
     * which composable they call.
     */
    public QuizCardLambda(Flashcard word, boolean revealExample, Integer selectionIndex, boolean selected, Function1 onSelect, kotlin.jvm.functions.Function0 onDismiss, int changed, int i) {
        this.kind = i;
        this.$word = word;
        this.$revealExample = revealExample;
        this.$selectionIndex = selectionIndex;
        this.$selected = selected;
        this.$onSelect = onSelect;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (this.kind) {
            case 0: {
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                QuizScreenKt.QuestionContent(this.$word, this.$revealExample, this.$selectionIndex, this.$selected, this.$onSelect, this.$onDismiss, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                QuizScreenKt.QuestionFace(this.$word, this.$revealExample, this.$selectionIndex, this.$selected, this.$onSelect, this.$onDismiss, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
