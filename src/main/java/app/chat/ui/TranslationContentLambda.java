/*
 * Draws one history row by passing all nine captured values, in order, to HistoryItem with the
 * Composer it is given, and ignores its second argument.
 */
package app.chat.ui;


import androidx.compose.runtime.RecomposeScopeImplKt;
import app.history.HistoryItemKt;

import app.study.TranslationHistoryEntry;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TranslationContentLambda implements Function2<Object, Object, Object> {

    public final TranslationHistoryEntry flags;
    public final boolean style;
    public final Function0 top;
    public final Function0 onLongClick;
    public final Function0 onDelete;
    public final boolean icon;
    public final boolean checked;
    public final Modifier modifier;
    public final int appearance;

    /**
     * Parameter order matches the HistoryItem call below, so swapping the Function0 arguments or
     * the booleans would swap their roles in the row.
     */
    public TranslationContentLambda(TranslationHistoryEntry flags, boolean style, Function0 top, Function0 onLongClick, Function0 onDelete,
            boolean icon, boolean checked, Modifier modifier, int appearance) {
        this.flags = flags;
        this.style = style;
        this.top = top;
        this.onLongClick = onLongClick;
        this.onDelete = onDelete;
        this.icon = icon;
        this.checked = checked;
        this.modifier = modifier;
        this.appearance = appearance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer currentComposer = (Composer) obj;
        // OR-ing in 1 sets the lowest bit before updateChangedFlags; a stored 0 becomes 1 and a
        // stored 8 becomes 9.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.appearance | 1);
        HistoryItemKt.HistoryItem(this.flags, this.style, this.top, this.onLongClick, this.onDelete, this.icon, this.checked, this.modifier, currentComposer, changedFlags);
        return Unit.INSTANCE;
    }
}
