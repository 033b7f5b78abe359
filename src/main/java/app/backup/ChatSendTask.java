package app.backup;

import W6.ChatComponentsKt;

import Y.c0_2;

import android.content.Context;

import com.calnotro.huyu.data.model.ChatMessage;
import com.calnotro.huyu.data.model.ChatRole;
import com.calnotro.huyu.data.network.ChatNetworkClient;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.store.ConversationStore;
import app.store.ProgressSync;

import app.chat.ui.SendChatMessageTask;

/**
 * Wraps two actions. Kind 0 comes from the first constructor and kind 1 from the second, and the
 * shared fields hold different objects in each.
 */
public final class ChatSendTask implements c6.a_2 {
    public final int kind;
    public final t6.c_2 actionHandler;
    public final c0_2 primaryState;
    public final Object dependency;
    public final c0_2 busyState;
    public final Object extra;
    public final Object argument;
    public final c0_2 messagesState;
    public final Object handler;

    public ChatSendTask(c0_2 primaryState, c0_2 busyState, c0_2 messagesState, Context context, c6.a_2 callback, Function1 onResult, ProgressSync progressSync, t6.c_2 actionHandler) {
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

    public ChatSendTask(c0_2 primaryState, c0_2 busyState, c0_2 messagesState, ChatNetworkClient chatNetworkClient, String conversationId, p0.g_2 focusManager, ConversationStore conversationStore, t6.c_2 actionHandler) {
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
    public final Object invoke() {
        P5.y_2 unit = P5.y_2.a;
        c0_2 mutableState = this.primaryState;
        Object extraValue = this.extra;
        Object argumentValue = this.argument;
        switch (this.kind) {
            case 0:
                // The primary flag goes true before the task is launched, so the UI reflects it at
                // once.
                mutableState.setValue(Boolean.TRUE);
                o6.C_2.v(this.actionHandler, null, null, new SubmitProgressTask((ProgressSync) this.dependency, this.busyState, mutableState, (c6.a_2) extraValue, (Context) argumentValue, this.messagesState, (Function1) this.handler, null), 3);
                return unit;
            default:
                String text = l6.o_2.r1((String) mutableState.getValue()).toString();
                // Nothing is sent when the processed text is empty or a send is already running.
                if (text.length() != 0) {
                    c0_2 sendingState = this.busyState;
                    if (!ChatComponentsKt.unboxFlag(sendingState)) {
                        // The input is cleared before the message is added, so it is not sent
                        // again on a repeated tap.
                        mutableState.setValue("");
                        p0.g_2.a((p0.g_2) this.dependency);
                        c0_2 messages = this.messagesState;
                        // The user message goes into the list before the network call starts, so
                        // it shows right away. The state receives the newly built list.
                        ArrayList updatedMessages = Q5.m_2.w1((List) messages.getValue(), new ChatMessage(null, ChatRole.USER, text, null, null, 0L, 57, null));
                        messages.setValue(updatedMessages);
                        String conversationId = (String) argumentValue;
                        ChatComponentsKt.updateConversationTitle((ConversationStore) extraValue, conversationId, updatedMessages);
                        // The sending flag is set before the launch, so a second tap in the
                        // meantime fails the check above.
                        sendingState.setValue(Boolean.TRUE);
                        o6.C_2.v(this.actionHandler, null, null, new SendChatMessageTask((ChatNetworkClient) this.handler, text, messages, (ConversationStore) extraValue, conversationId, sendingState, null), 3);
                    }
                }
                return unit;
        }
    }
}
