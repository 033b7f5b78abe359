/*
 * Exposes CourseSessionSection's serializer by forwarding to CourseSessionSection.Companion.
 */
package com.calnotro.huyu.data.model;

import kotlinx.serialization.KSerializer;

public final class CourseSessionSectionCompanion {
    
    public final KSerializer serializer() {
        return CourseSessionSection.Companion.serializer();
    }
}
