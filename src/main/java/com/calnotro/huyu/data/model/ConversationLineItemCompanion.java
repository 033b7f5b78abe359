/*
 * Exposes ConversationLineItem's serializer by forwarding to ConversationLineItem.Companion.
 */
package com.calnotro.huyu.data.model;

import kotlinx.serialization.KSerializer;

public final class ConversationLineItemCompanion {
    
    public final KSerializer serializer() {
        return ConversationLineItem.Companion.serializer();
    }
}
