/*
 * Draws one WuTranslation view by forwarding the captured translation and modifier to
 * LessonUiKt.WuTranslationView with the Composer it is given.
 */
package app.chat.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.lesson.ui.LessonUiKt;

import com.calnotro.huyu.data.model.WuTranslation;


import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WuTranslationContent implements Function2<Object, Object, Object> {
    public final WuTranslation blendMode;
    public final Modifier id;
    public final int composer;
    public final int state;

    public WuTranslationContent(WuTranslation blendMode, Modifier id, int composer, int state) {
        this.blendMode = blendMode;
        this.id = id;
        this.composer = composer;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer currentComposer = (Composer) obj;
        // The composer field is an integer of flags, not a Composer; OR-ing in 1 sets its low bit
        // before updateChangedFlags, while state goes unchanged as the last argument.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.composer | 1);
        WuTranslation translation = this.blendMode;
        LessonUiKt.WuTranslationView(translation, this.id, currentComposer, changedFlags, this.state);
        return Unit.INSTANCE;
    }
}
