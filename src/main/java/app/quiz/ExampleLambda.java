/*
 * Re-invokes one of five card composables with two captured objects, a boolean and a saved changed
 * mask. The String constructor sets kind 0, which leads to QuizScreenKt.ListeningPrompt. The
 * general constructor stores a kind chosen by its caller, selecting AnswerFace,
 * ParcelWriter.SessionItemRow, ExampleSentenceCard or VocabCard. invoke casts $uri and
 * $bindingState back according to kind, sets bit 0 of the mask through updateChangedFlags and
 * returns Unit.
 */
package app.quiz;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.calnotro.huyu.data.model.ExampleSentenceItem;
import com.calnotro.huyu.data.model.VocabItem;

import app.lesson.ui.ParcelWriter;
import app.lesson.ui.StudyCardsKt;
import app.store.FavoritesStore;
import app.study.ClassSessionItem;
import app.study.Flashcard;
import kotlin.Unit;

public final class ExampleLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int $$changed;
    public final Object $bindingState;
    public final boolean $enabled;
    public final int kind;
    public final Object $uri;

    /**
     * kind chooses the target and the casts. 1 expects a Flashcard and a FavoritesStore, 2 a
     * ClassSessionItem and a Function0, 3 an ExampleSentenceItem and a modifier. Any other value
     * except 0 expects a VocabItem and a modifier.
     */
    public ExampleLambda(Object flashcard, boolean reveal, Object store, int changed, int i) {
        this.kind = i;
        this.$uri = flashcard;
        this.$enabled = reveal;
        this.$bindingState = store;
        this.$$changed = changed;
    }

    /**
     * Parameters arrive as pinyin, changed, translation, reveal, unlike the general constructor;
     * pinyin is stored in $uri and translation in $bindingState.
     */
    public ExampleLambda(String pinyin, int changed, String translation, boolean reveal) {
        this.kind = 0;
        this.$uri = pinyin;
        this.$bindingState = translation;
        this.$enabled = reveal;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (this.kind) {
            case 0: {
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // ListeningPrompt receives the two Strings first and the flag after them.
                QuizScreenKt.ListeningPrompt((String) this.$uri, (String) this.$bindingState, this.$enabled, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // The flag sits between the card and the store here, and SessionItemRow below also
                // takes it second.
                QuizScreenKt.AnswerFace((Flashcard) this.$uri, this.$enabled, (FavoritesStore) this.$bindingState, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ParcelWriter.SessionItemRow((ClassSessionItem) this.$uri, this.$enabled, (kotlin.jvm.functions.Function0) this.$bindingState, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                boolean enabled = this.$enabled;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$bindingState;
                // Both StudyCardsKt calls pass a trailing 0 after the updated mask, which the
                // other three branches do not.
                StudyCardsKt.ExampleSentenceCard((ExampleSentenceItem) this.$uri, enabled, modifier, composer, flags, 0);
                return Unit.INSTANCE;
            }
            default: {
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                boolean enabled = this.$enabled;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$bindingState;
                StudyCardsKt.VocabCard((VocabItem) this.$uri, enabled, modifier, composer, flags, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
