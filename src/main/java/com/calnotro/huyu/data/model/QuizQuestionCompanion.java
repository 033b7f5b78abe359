/*
 * Exposes QuizQuestion's serializer by forwarding to QuizQuestion.Companion.
 */
package com.calnotro.huyu.data.model;

import kotlinx.serialization.KSerializer;

public final class QuizQuestionCompanion {
    
    public final KSerializer serializer() {
        return QuizQuestion.Companion.serializer();
    }
}
