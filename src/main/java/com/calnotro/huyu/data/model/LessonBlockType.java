/*
 * Lists the six kinds of lesson block and supplies their kotlinx.serialization serializer, which
 * reads and writes each kind as a lowercase string such as "vocab" or "webview". serializer()
 * builds a new serializer on every call. The lazy field keeps the first one built, in publication
 * mode, where concurrent first reads may each build one but all share the one that is stored.
 */
package com.calnotro.huyu.data.model;

import app.codec.Named;
import app.codec.SerializerBinding;

import companions.LessonBlockTypeCompanion;


import kotlin.Lazy;

import java.util.List;

import java.lang.annotation.Annotation;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;



@SerializerBinding
public enum LessonBlockType {
    @Named("text")
    TEXT, /* serializer name "text" */
    @Named("vocab")
    VOCAB, /* serializer name "vocab" */
    @Named("tip")
    TIP, /* serializer name "tip" */
    @Named("example")
    EXAMPLE, /* serializer name "example" */
    @Named("conversation")
    CONVERSATION, /* serializer name "conversation" */
    @Named("webview")
    WEBVIEW; /* serializer name "webview" */

    /**
     * Read-only list of the constants in declaration order, built once and returned by getEntries.
     */
    private static final List<LessonBlockType> entries = EnumEntriesKt.enumEntries(values());

    public static final LessonBlockTypeCompanion Companion = new LessonBlockTypeCompanion();
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, LessonBlockType::serializer);

    
    private static final KSerializer<LessonBlockType> createSerializer() {
        // Names pair with values() by position, so TEXT maps to "text" and WEBVIEW to "webview".
        // Adding a constant needs a matching name here.
        return EnumsKt.createAnnotatedEnumSerializer("com.calnotro.huyu.data.model.LessonBlockType", values(),
                new String[]{"text", "vocab", "tip", "example", "conversation", "webview"},
                new Annotation[][]{null, null, null, null, null, null}, null);
    }

    public static KSerializer<LessonBlockType> serializer() {
        return createSerializer();
    }

    public static List<LessonBlockType> getEntries() {
        return entries;
    }
}
