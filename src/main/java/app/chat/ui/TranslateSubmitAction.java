/*
 * Submit handler for the translation input. It reads the text state and trims it, and when
 * anything is left it clears one state to null, sets a boolean state to true and launches
 * TranslateSubmitCoroutine in the given scope. That coroutine receives the network client, the
 * trimmed text, the store, both callbacks, the sheet and both states. Blank input changes nothing.
 */
package app.chat.ui;


import androidx.compose.material3.SheetState;

import androidx.compose.runtime.MutableState;

import app.store.ConversationStore;

import com.calnotro.huyu.data.network.ChatNetworkClient;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


public final class TranslateSubmitAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final kotlinx.coroutines.CoroutineScope background;
    public final ChatNetworkClient border;
    public final Function1 color;
    public final ConversationStore flags;
    public final MutableState icon;
    public final SheetState style;
    public final MutableState top;
    public final MutableState context;
    public final kotlin.jvm.functions.Function0 appearance;

    /**
     * Constructor order differs from the fields: the first MutableState is the input text (top),
     * the second is the one cleared to null (icon) and the third is the boolean one (context).
     */
    public TranslateSubmitAction(SheetState sheetState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, kotlin.jvm.functions.Function0 function0, ChatNetworkClient chatNetworkClient, Function1 function1, ConversationStore translationRepository, kotlinx.coroutines.CoroutineScope scope) {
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
    public final kotlin.Unit invoke() {
        // top must hold a CharSequence; for example "  hi " trims to "hi" and is submitted, while
        // "   " trims to an empty string and the call returns with no state touched.
        String string = kotlin.text.StringsKt.trim((CharSequence) this.top.getValue()).toString();
        if (string.length() != 0) {
            // Both states are set on this call, before the launch, rather than when the coroutine
            // first runs; the coroutine gets the same state objects.
            this.icon.setValue(null);
            this.context.setValue(Boolean.TRUE);
            kotlinx.coroutines.CoroutineScope actionHandler = this.background;
            // The scope is given both to launch and to the coroutine itself, together with the
            // sheet and the callback.
            BuildersKt.launch(actionHandler, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TranslateSubmitCoroutine(this.border, string, this.flags, this.color, this.context, actionHandler, this.style, this.appearance, this.icon, null));
        }
        return Unit.INSTANCE;
    }
}
