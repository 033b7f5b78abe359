/*
 * Exposes ExampleSentenceItem's serializer by forwarding to ExampleSentenceItem.Companion.
 */
package com.calnotro.huyu.data.model;

import kotlinx.serialization.KSerializer;

public final class ExampleSentenceItemCompanion {
    
    public final KSerializer serializer() {
        return ExampleSentenceItem.Companion.serializer();
    }
}
