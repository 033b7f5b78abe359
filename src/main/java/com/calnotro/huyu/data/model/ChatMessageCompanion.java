/*
 * Exposes ChatMessage's serializer by forwarding to ChatMessage.Companion.
 */
package com.calnotro.huyu.data.model;

import kotlinx.serialization.KSerializer;

public final class ChatMessageCompanion {
    
    public final KSerializer serializer() {
        return ChatMessage.Companion.serializer();
    }
}
