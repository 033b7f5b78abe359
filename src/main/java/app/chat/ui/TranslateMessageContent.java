/*
 * Forwards two strings and an integer of changed flags to one of four labeled layouts in
 * LessonUiKt, picked by loginEntry: 0 for LabeledText, 1 for LabeledSection, 2 for LabeledBlock
 * and any other value for LabeledLine. The Composer arrives as the first argument, and the second
 * argument is ignored.
 */
package app.chat.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.lesson.ui.LessonUiKt;


import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TranslateMessageContent implements Function2<Object, Object, Object> {
    public final String icon;
    public final int context;
    public final String top;
    public final int loginEntry;

    /**
     * Parameter order is icon, context, loginEntry, top, so the last argument is the second string
     * passed on; swapping it with the first would swap the two texts in every layout.
     */
    public TranslateMessageContent(String icon, int context, int loginEntry, String top) {
        this.loginEntry = loginEntry;
        this.icon = icon;
        this.top = top;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer currentComposer = (Composer) obj;
        int context;
        String name;
        int loginEntry = this.loginEntry;
        switch (loginEntry) {
            case 0: {
                context = this.context;
                name = top;
                // OR-ing in 1 sets the lowest bit before updateChangedFlags, so a stored 6 goes in
                // as 7; every branch does the same.
                LessonUiKt.LabeledText(icon, name, currentComposer, RecomposeScopeImplKt.updateChangedFlags(context | 1));
                break;
            }
            case 1: {
                context = this.context;
                name = top;
                LessonUiKt.LabeledSection(icon, name, currentComposer, RecomposeScopeImplKt.updateChangedFlags(context | 1));
                break;
            }
            case 2: {
                context = this.context;
                name = top;
                LessonUiKt.LabeledBlock(icon, name, currentComposer, RecomposeScopeImplKt.updateChangedFlags(context | 1));
                break;
            }
            default: {
                context = this.context;
                name = top;
                LessonUiKt.LabeledLine(icon, name, currentComposer, RecomposeScopeImplKt.updateChangedFlags(context | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
