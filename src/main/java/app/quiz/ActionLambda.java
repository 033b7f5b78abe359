/*
 * Re-invokes one of five composables with a captured object, a boolean and a saved changed mask
 * whenever it is called with a Composer and an int. The constructor taking an int gets kind from
 * its caller, and the one taking a Function0 fixes kind at 3. invoke casts its first argument to a
 * Composer and sets bit 0 of the stored mask. It runs that mask through
 * RecomposeScopeImplKt.updateChangedFlags, hands everything to the composable chosen by kind, and
 * returns Unit.
 */
package app.quiz;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.course.feedback.VocabRecording;
import app.study.AuthoredMultipleChoice;
import app.study.ClassSessionItem;
import app.study.Flashcard;
import app.study.StudyItemViews;
import app.ui.chat.ChatComponentsKt;
import kotlin.Unit;

/**
 * One captured object plus a flag. kind decides the composable and what $star is cast to: 0
 * AuthoredMultipleChoice, 1 Flashcard, 2 ClassSessionItem, 3 a Function0, any other value
 * VocabRecording.
 */
public final class ActionLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int $$changed;
    public final boolean $enabled;
    public final int kind;
    public final Object $star;

    /**
     * kind comes from the last argument, so any value outside 0 to 3 reaches the VocabRecording
     * branch and $star must then hold a VocabRecording.
     */
    public ActionLambda(Object action, boolean enabled, int changed, int i) {
        this.kind = i;
        this.$star = action;
        this.$enabled = enabled;
        this.$$changed = changed;
    }

    /**
     * Fixes kind at 3, so $star must be the Function0 that drawSendButton receives and $enabled
     * the playing flag.
     */
    public ActionLambda(boolean playing, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.kind = 3;
        this.$enabled = playing;
        this.$star = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        Integer changedArg = (Integer) obj2;
        switch (this.kind) {
            case 0: {
                changedArg.intValue();
                // Every branch sets bit 0 of the captured $$changed mask before updateChangedFlags
                // and then passes the same captured arguments again, so each call redraws the
                // composable that was captured.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                QuizScreenKt.MultipleChoiceAnswer((AuthoredMultipleChoice) this.$star, this.$enabled, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                changedArg.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                QuizScreenKt.AnswerContent((Flashcard) this.$star, this.$enabled, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                changedArg.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                StudyItemViews.StudyCard((ClassSessionItem) this.$star, this.$enabled, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                changedArg.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // The argument order differs here: the flag goes first and the callback second,
                // where the other branches pass the object first.
                ChatComponentsKt.drawSendButton(this.$enabled, (kotlin.jvm.functions.Function0) this.$star, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                changedArg.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ChatComponentsKt.drawAudioItem((VocabRecording) this.$star, this.$enabled, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
