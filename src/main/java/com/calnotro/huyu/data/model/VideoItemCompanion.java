/*
 * Exposes VideoItem's serializer by forwarding to VideoItem.Companion.
 */
package com.calnotro.huyu.data.model;

import kotlinx.serialization.KSerializer;

public final class VideoItemCompanion {
    
    public final KSerializer serializer() {
        return VideoItem.Companion.serializer();
    }
}
