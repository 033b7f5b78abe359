/*
 * Exposes CourseIndex's serializer by forwarding to CourseIndex.Companion.
 */
package com.calnotro.huyu.data.model;

import kotlinx.serialization.KSerializer;

public final class CourseIndexCompanion {
    
    public final KSerializer serializer() {
        return CourseIndex.Companion.serializer();
    }
}
