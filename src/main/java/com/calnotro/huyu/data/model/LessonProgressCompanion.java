/*
 * Exposes LessonProgress's serializer by forwarding to LessonProgress.Companion.
 */
package com.calnotro.huyu.data.model;

import kotlinx.serialization.KSerializer;

public final class LessonProgressCompanion {
    
    public final KSerializer serializer() {
        return LessonProgress.Companion.serializer();
    }
}
