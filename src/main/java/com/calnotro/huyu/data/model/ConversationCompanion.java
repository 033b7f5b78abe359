/*
 * Exposes Conversation's serializer by forwarding to Conversation.Companion.
 */
package com.calnotro.huyu.data.model;

import kotlinx.serialization.KSerializer;

public final class ConversationCompanion {
    
    public final KSerializer serializer() {
        return Conversation.Companion.serializer();
    }
}
