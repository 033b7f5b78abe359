package app.chat.ui;

import P5.y_2;

import V.C1_2;

import Y.c0_2;

import app.translation.TranslationRepository;

import com.calnotro.huyu.data.network.ChatNetworkClient;

import kotlin.jvm.functions.Function1;

import o6.C_2;

public final class TranslateSubmitAction implements c6.a_2 {
    public final t6.c_2 background;
    public final ChatNetworkClient border;
    public final Function1 color;
    public final TranslationRepository flags;
    public final c0_2 icon;
    public final C1_2 style;
    public final c0_2 top;
    public final c0_2 context;
    public final c6.a_2 appearance;

    /**
     * Parameters land in fields out of order. mutableState is the text read on submit (top),
     * mutableState2 becomes icon, and mutableState3 becomes context.
     */
    public TranslateSubmitAction(C1_2 sheetState, c0_2 mutableState, c0_2 mutableState2, c0_2 mutableState3, c6.a_2 function0, ChatNetworkClient chatNetworkClient, Function1 function1, TranslationRepository translationRepository, t6.c_2 scope) {
        this.top = mutableState;
        this.border = chatNetworkClient;
        this.background = scope;
        this.flags = translationRepository;
        this.appearance = function0;
        this.icon = mutableState2;
        this.color = function1;
        this.style = sheetState;
        this.context = mutableState3;
    }

    @Override
    public final Object invoke() {
        // If the text is empty after r1, nothing changes and no coroutine starts.
        String string = l6.o_2.r1((String) this.top.getValue()).toString();
        if (string.length() != 0) {
            // Icon is cleared and context set to true before the coroutine starts, so both already
            // hold these values when it begins. Both are also handed to it.
            this.icon.setValue(null);
            this.context.setValue(Boolean.TRUE);
            t6.c_2 actionHandler = this.background;
            C_2.v(actionHandler, null, null, new TranslateSubmitCoroutine(this.border, string, this.flags, this.color, this.context, actionHandler, this.style, this.appearance, this.icon, null), 3);
        }
        return y_2.a;
    }
}
