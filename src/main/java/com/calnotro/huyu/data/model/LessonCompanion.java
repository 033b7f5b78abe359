/*
 * Exposes Lesson's serializer by forwarding to Lesson.Companion.
 */
package com.calnotro.huyu.data.model;

import kotlinx.serialization.KSerializer;

public final class LessonCompanion {
    
    public final KSerializer serializer() {
        return Lesson.Companion.serializer();
    }
}
