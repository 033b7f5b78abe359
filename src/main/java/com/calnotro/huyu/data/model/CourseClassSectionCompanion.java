/*
 * Exposes CourseClassSection's serializer by forwarding to CourseClassSection.Companion.
 */
package com.calnotro.huyu.data.model;

import kotlinx.serialization.KSerializer;

public final class CourseClassSectionCompanion {
    
    public final KSerializer serializer() {
        return CourseClassSection.Companion.serializer();
    }
}
