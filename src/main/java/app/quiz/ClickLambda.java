/*
 * Re-invokes an answer-option composable with captured selection state. The constructor taking an
 * AuthoredMultipleChoice and an Integer index sets kind 0, which leads to
 * QuizScreenKt.MultipleChoiceQuestion. The constructor taking a String option and a String index
 * sets kind 1, which the default branch turns into LessonMapper.OptionRow. $option and
 * $selectionIndex are typed Object so that both shapes can share the fields, and invoke casts them
 * back according to kind.
 */
package app.quiz;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.options.LessonMapper;
import app.study.AuthoredMultipleChoice;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Function1 $onSelect;
    public final Object $option;
    public final int kind;
    public final boolean $revealed;
    public final Object $selectionIndex;
    public final boolean $selected;
    public final kotlin.jvm.functions.Function0 $showExamples$delegate;
    public final int $$changed;

    /**
     * The parameters arrive as option, onSelect, selected, revealed, index, showExamples, and the
     * kind 0 constructor orders them differently, so call sites are told apart by their types.
     */
    public ClickLambda(String option, Function1 onSelect, boolean selected, boolean revealed, String selectionIndex, kotlin.jvm.functions.Function0 showExamples, int changed) {
        this.kind = 1;
        this.$option = option;
        this.$onSelect = onSelect;
        this.$selected = selected;
        this.$revealed = revealed;
        this.$selectionIndex = selectionIndex;
        this.$showExamples$delegate = showExamples;
        this.$$changed = changed;
    }

    public ClickLambda(AuthoredMultipleChoice option, boolean selected, Integer selectionIndex, boolean revealed, Function1 onSelect, kotlin.jvm.functions.Function0 showExamples, int changed) {
        this.kind = 0;
        this.$option = option;
        this.$selected = selected;
        this.$selectionIndex = selectionIndex;
        this.$revealed = revealed;
        this.$onSelect = onSelect;
        this.$showExamples$delegate = showExamples;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (this.kind) {
            case 0: {
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // MultipleChoiceQuestion receives option, selected, index, revealed, onSelect and
                // showExamples in that order, after the mask has had bit 0 set.
                QuizScreenKt.MultipleChoiceQuestion((AuthoredMultipleChoice) this.$option, this.$selected, (Integer) this.$selectionIndex, this.$revealed, this.$onSelect, this.$showExamples$delegate, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                boolean selected = this.$selected;
                boolean revealed = this.$revealed;
                kotlin.jvm.functions.Function0 showExamples = this.$showExamples$delegate;
                // OptionRow takes onSelect second, before the two flags, and both String casts
                // depend on the kind 1 constructor having stored Strings.
                LessonMapper.OptionRow((String) this.$option, this.$onSelect, selected, revealed, (String) this.$selectionIndex, showExamples, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
