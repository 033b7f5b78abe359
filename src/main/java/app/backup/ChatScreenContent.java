/*
 * Renders a chat screen's text button as a Compose content lambda, invoked with a Composer and a
 * changed-flags number. The click handler is a kind 0 ChatSendTask built from the eight captured
 * values. It is cached in the composition, so the same handler survives recompositions until a
 * tracked input changes. The button is enabled only when unboxFlag reports primaryState as unset
 * and textState holds non-blank text. Clicking sets primaryState to true before the work is
 * launched.
 */
package app.backup;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.settings.StatusComposable;

import app.ui.chat.ChatComponentsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import android.content.Context;

import composehelpers.MaterialCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import app.store.ProgressSync;

public final class ChatScreenContent implements Function2<Object, Object, Object> {
    public final CoroutineScope actionHandler;
    public final ProgressSync progressSync;
    public final Function0 onSend;
    public final Context context;
    public final Function1 onResult;
    public final MutableState primaryState;
    public final MutableState textState;
    public final MutableState messagesState;

    public ChatScreenContent(MutableState primaryState, MutableState textState, MutableState messagesState, Context context, Function0 onSend, Function1 onResult, ProgressSync progressSync, CoroutineScope actionHandler) {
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
        Composer composer = (Composer) composerArg;
        // Low two bits equal to 2 mean the caller reports no changed inputs. If the composer also
        // allows skipping, the whole body is skipped and the earlier output is kept.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        composer.startReplaceGroup(-264333760);
        CoroutineScope actionHandler = this.actionHandler;
        // The non-short-circuit OR makes every changed/changedInstance call run on each
        // composition, so the composer's slots are read in the same order every time. The three
        // MutableState fields are not part of this check.
        boolean changed = composer.changedInstance(actionHandler) | composer.changedInstance(this.progressSync) | composer.changed(this.onSend) | composer.changedInstance(this.context) | composer.changed(this.onResult);
        Object remembered = composer.rememberedValue();
        // The handler is rebuilt when a tracked input changed, or on the first composition, when
        // the remembered slot is still empty.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new ChatSendTask(this.primaryState, this.textState, this.messagesState, this.context, this.onSend, this.onResult, this.progressSync, actionHandler);
            composer.updateRememberedValue(remembered);
        }
        Function0 onClick = (Function0) remembered;
        composer.endReplaceGroup();
        MutableState mutableState = this.primaryState;
        MutableState textValueState = this.textState;
        // Example: primaryState false with text "hi" enables the button; text "  " or primaryState
        // true disables it.
        MaterialCalls.TextButton(onClick, null, !ChatComponentsKt.unboxFlag(mutableState) && !StringsKt.isBlank((String) textValueState.getValue()), null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1348272945, true, new StatusComposable(mutableState, 1), composer, 0), composer, 805306368, 506);
        return Unit.INSTANCE;
    }
}
