package com.calnotro.huyu.data.model;

import app.codec.Named;
import app.codec.SerializerBinding;

import companions.ChatRoleCompanion;

import compose.ListComposables;

import core.LazyDelegate;
import core.LazyMode;

import enums.EntriesFactory;
import enums.EnumEntryList;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

import app.settings.LocalDefaultProvider;

import state.WordListState;

@SerializerBinding
public enum ChatRole {
    @Named("user")
    USER, /* serializer name "user" */
    @Named("assistant")
    ASSISTANT; /* serializer name "assistant" */

    /**
     * Built once at class initialisation from values(), in declaration order.
     */
    private static final EnumEntryList entries = EntriesFactory.create(values());

    public static final ChatRoleCompanion Companion = new ChatRoleCompanion();
    public static final LazyDelegate $cachedSerializer$delegate = ListComposables.lazyWithMode(LazyMode.PUBLICATION, new LocalDefaultProvider(9));

    
    private static final KSerializer createSerializer() {
        // names[i] and annotations[i] pair with values()[i]. Adding a constant needs its wire name
        // and a null entry at the same position, or the serializer will misname it.
        return WordListState.createEnumSerializer("com.calnotro.huyu.data.model.ChatRole", values(),
                new String[]{"user", "assistant"},
                new Annotation[][]{null, null});
    }

    /**
     * Builds a new serializer on every call; it does not read $cachedSerializer$delegate.
     */
    public static KSerializer serializer() {
        return createSerializer();
    }

    public static EnumEntryList getEntries() {
        return entries;
    }
}
