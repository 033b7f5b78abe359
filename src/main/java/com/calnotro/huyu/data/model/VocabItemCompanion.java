/*
 * Exposes VocabItem's serializer by forwarding to VocabItem.Companion.
 */
package com.calnotro.huyu.data.model;

import kotlinx.serialization.KSerializer;

public final class VocabItemCompanion {
    
    public final KSerializer serializer() {
        return VocabItem.Companion.serializer();
    }
}
