/*
 * Exposes CourseStructure's serializer by forwarding to CourseStructure.Companion.
 */
package com.calnotro.huyu.data.model;

import kotlinx.serialization.KSerializer;

public final class CourseStructureCompanion {
    
    public final KSerializer serializer() {
        return CourseStructure.Companion.serializer();
    }
}
