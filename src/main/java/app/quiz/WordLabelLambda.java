package app.quiz;

import app.ui.chat.ChatComponentsKt;

public final class WordLabelLambda implements c6.d_2 {
    public final int $$changed;
    public final k0.o_2 $modifier;
    public final String $word;
    public final boolean $hidden;
    public final int kind;

    /**
     * This constructor, with modifier before hidden, always gives kind 1, which calls
     * ChatWordLabel.
     */
    public WordLabelLambda(String word, k0.o_2 modifier, boolean hidden, int changed) {
        this.kind = 1;
        this.$word = word;
        this.$modifier = modifier;
        this.$hidden = hidden;
        this.$$changed = changed;
    }

    /**
     * This constructor, with hidden before modifier, always gives kind 0, which calls Caption.
     * Calling the wrong overload changes which composable runs.
     */
    public WordLabelLambda(String word, boolean hidden, k0.o_2 modifier, int changed) {
        this.kind = 0;
        this.$word = word;
        this.$hidden = hidden;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Y.m_2 composer = (Y.m_2) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0: {
                int flags = Y.d_2.b0(this.$$changed | 1);
                // Caption and ChatWordLabel both take flags and composer first, then word,
                // modifier, hidden.
                QuizScreenKt.Caption(flags, composer, this.$word, this.$modifier, this.$hidden);
                return P5.y_2.a;
            }
            default: {
                int flags = Y.d_2.b0(this.$$changed | 1);
                k0.o_2 modifier = this.$modifier;
                ChatComponentsKt.ChatWordLabel(flags, composer, this.$word, modifier, this.$hidden);
                return P5.y_2.a;
            }
        }
    }
}
