package com.calnotro.huyu.data.store

import kotlinx.serialization.Serializable

/** The "what's new" notes of each version (asset whats_new.json). */
object WhatsNewStore {
    @Serializable
    data class Entry(val version: String, val title: String = "", val highlights: List<String> = emptyList())
}
