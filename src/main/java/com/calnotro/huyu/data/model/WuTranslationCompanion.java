/*
 * Exposes WuTranslation's serializer by forwarding to WuTranslation.Companion.
 */
package com.calnotro.huyu.data.model;

import kotlinx.serialization.KSerializer;

public final class WuTranslationCompanion {
    
    public final KSerializer serializer() {
        return WuTranslation.Companion.serializer();
    }
}
