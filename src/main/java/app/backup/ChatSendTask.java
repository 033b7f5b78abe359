/*
 * Serves as a click handler that runs one of two actions, chosen by kind, which each constructor
 * fixes. Kind 0 marks primaryState true and launches a RestoreRestartTask in the given coroutine
 * scope. Kind 1 treats primaryState as the chat input text. It appends the trimmed text as a user
 * message, updates the conversation title and launches a SendChatMessageTask, using busyState to
 * block a second send while one is running. The Object fields hold different types per kind and
 * are cast back in invoke.
 */
package app.backup;

import app.ui.chat.ChatComponentsKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;

import android.content.Context;

import com.calnotro.huyu.data.model.ChatMessage;
import com.calnotro.huyu.data.model.ChatRole;
import com.calnotro.huyu.data.network.ChatNetworkClient;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import app.store.ConversationStore;
import app.store.ProgressSync;

import app.chat.ui.SendChatMessageTask;

public final class ChatSendTask implements Function0<kotlin.Unit> {
    public final int kind;
    public final CoroutineScope actionHandler;
    public final MutableState primaryState;
    /**
     * Holds ProgressSync for kind 0 and FocusManager for kind 1. Likewise, extra holds callback or
     * ConversationStore, argument holds Context or conversation id, and handler holds onResult or
     * ChatNetworkClient.
     */
    public final Object dependency;
    public final MutableState busyState;
    public final Object extra;
    public final Object argument;
    public final MutableState messagesState;
    public final Object handler;

    public ChatSendTask(MutableState primaryState, MutableState busyState, MutableState messagesState, Context context, Function0 callback, Function1 onResult, ProgressSync progressSync, CoroutineScope actionHandler) {
        this.kind = 0;
        this.actionHandler = actionHandler;
        this.primaryState = primaryState;
        this.dependency = progressSync;
        this.busyState = busyState;
        this.extra = callback;
        this.argument = context;
        this.messagesState = messagesState;
        this.handler = onResult;
    }

    public ChatSendTask(MutableState primaryState, MutableState busyState, MutableState messagesState, ChatNetworkClient chatNetworkClient, String conversationId, FocusManager focusManager, ConversationStore conversationStore, CoroutineScope actionHandler) {
        this.kind = 1;
        this.dependency = focusManager;
        this.actionHandler = actionHandler;
        this.primaryState = primaryState;
        this.busyState = busyState;
        this.messagesState = messagesState;
        this.argument = conversationId;
        this.extra = conversationStore;
        this.handler = chatNetworkClient;
    }

    @Override
    public final kotlin.Unit invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MutableState mutableState = this.primaryState;
        Object extraValue = this.extra;
        Object argumentValue = this.argument;
        switch (this.kind) {
            case 0:
                mutableState.setValue(Boolean.TRUE);
                // primaryState is set before the launch, so it is already true when the coroutine
                // starts.
                BuildersKt.launch(this.actionHandler, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestoreRestartTask((ProgressSync) this.dependency, this.busyState, mutableState, (Function0) extraValue, (Context) argumentValue, this.messagesState, (Function1) this.handler));
                return unit;
            default:
                // Example: input "  hi " becomes "hi"; input of only spaces trims to empty and
                // nothing happens.
                String text = StringsKt.trim((CharSequence) mutableState.getValue()).toString();
                if (text.length() != 0) {
                    MutableState sendingState = this.busyState;
                    // While a send is in progress the tap is ignored, and the typed text stays in
                    // the input because clearing happens only past this check.
                    if (!ChatComponentsKt.unboxFlag(sendingState)) {
                        mutableState.setValue("");
                        ((FocusManager) this.dependency).clearFocus(false);
                        MutableState messages = this.messagesState;
                        // The new message gets a random UUID id, USER role, an empty list, null
                        // and the current time in milliseconds. plus returns a new list, so the
                        // state receives a new value rather than a mutated one.
                        List updatedMessages = CollectionsKt.plus((java.util.Collection) messages.getValue(), new ChatMessage(java.util.UUID.randomUUID().toString(), ChatRole.USER, text, CollectionsKt.emptyList(), null, System.currentTimeMillis()));
                        messages.setValue(updatedMessages);
                        String conversationId = (String) argumentValue;
                        ChatComponentsKt.updateConversationTitle((ConversationStore) extraValue, conversationId, updatedMessages);
                        // The busy flag is set before launching, so a tap that arrives before the
                        // coroutine runs is rejected by the check above.
                        sendingState.setValue(Boolean.TRUE);
                        BuildersKt.launch(this.actionHandler, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendChatMessageTask((ChatNetworkClient) this.handler, text, messages, (ConversationStore) extraValue, conversationId, sendingState, null));
                    }
                }
                return unit;
        }
    }
}
