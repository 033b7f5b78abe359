/*
 * Defines the two chat roles and their kotlinx.serialization serializer, which writes them as the
 * strings "user" and "assistant". serializer() builds a new serializer on every call. The lazy
 * field keeps the first one built, in publication mode, where racing threads may each build one
 * but all see a single stored value.
 */
package com.calnotro.huyu.data.model;

import app.codec.Named;
import app.codec.SerializerBinding;

import companions.ChatRoleCompanion;


import kotlin.Lazy;

import java.util.List;

import java.lang.annotation.Annotation;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;



@SerializerBinding
public enum ChatRole {
    @Named("user")
    USER, /* serializer name "user" */
    @Named("assistant")
    ASSISTANT; /* serializer name "assistant" */

    private static final List<ChatRole> entries = EnumEntriesKt.enumEntries(values());

    public static final ChatRoleCompanion Companion = new ChatRoleCompanion();
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ChatRole::serializer);

    
    private static final KSerializer<ChatRole> createSerializer() {
        // Names pair with values() by position, so reordering the constants without this array
        // would swap their serial names.
        return EnumsKt.createAnnotatedEnumSerializer("com.calnotro.huyu.data.model.ChatRole", values(),
                new String[]{"user", "assistant"},
                new Annotation[][]{null, null}, null);
    }

    public static KSerializer<ChatRole> serializer() {
        return createSerializer();
    }

    public static List<ChatRole> getEntries() {
        return entries;
    }
}
