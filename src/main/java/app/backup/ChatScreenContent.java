package app.backup;

import C3.StatusComposable;

import W6.ChatComponentsKt;

import Y.c0_2;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import app.store.ProgressSync;

/**
 * This is the composable body that builds the send button and its remembered click action.
 */
public final class ChatScreenContent implements c6.d_2 {
    public final t6.c_2 actionHandler;
    public final ProgressSync progressSync;
    public final c6.a_2 onSend;
    public final Context context;
    public final Function1 onResult;
    public final c0_2 primaryState;
    public final c0_2 textState;
    public final c0_2 messagesState;

    public ChatScreenContent(c0_2 primaryState, c0_2 textState, c0_2 messagesState, Context context, c6.a_2 onSend, Function1 onResult, ProgressSync progressSync, t6.c_2 actionHandler) {
        this.actionHandler = actionHandler;
        this.progressSync = progressSync;
        this.onSend = onSend;
        this.context = context;
        this.onResult = onResult;
        this.primaryState = primaryState;
        this.textState = textState;
        this.messagesState = messagesState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Y.m_2 composer = (Y.m_2) composerArg;
        // When no argument changed, shown by the low two bits being 2, and the composer allows
        // skipping, the body is skipped.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            Y.q composerImpl = (Y.q) composer;
            if (composerImpl.C()) {
                composerImpl.P();
                return P5.y_2.a;
            }
        }
        Y.q activeComposer = (Y.q) composer;
        activeComposer.V(-264333760);
        t6.c_2 actionHandler = this.actionHandler;
        // The click action is rebuilt only when one of these captured inputs changes, or on the
        // first composition when nothing is remembered yet.
        boolean changed = activeComposer.h(actionHandler) | activeComposer.h(this.progressSync) | activeComposer.f(this.onSend) | activeComposer.h(this.context) | activeComposer.f(this.onResult);
        Object remembered = activeComposer.L();
        if (changed || remembered == Y.l.a) {
            remembered = new ChatSendTask(this.primaryState, this.textState, this.messagesState, this.context, this.onSend, this.onResult, this.progressSync, actionHandler);
            activeComposer.f0(remembered);
        }
        c6.a_2 onClick = (c6.a_2) remembered;
        activeComposer.p(false);
        c0_2 mutableState = this.primaryState;
        c0_2 textValueState = this.textState;
        // The button is enabled only while the flag is clear and the text check on the current
        // input passes.
        V.n0_2.i(onClick, null, !ChatComponentsKt.isFlagSet(mutableState) && !l6.o_2.Y0((String) textValueState.getValue()), null, null, null, null, null, null, g0.b_2.c(-1348272945, new StatusComposable(mutableState, 1), activeComposer), activeComposer, 805306368, 506);
        return P5.y_2.a;
    }
}
