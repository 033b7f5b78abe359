/*
 * Decides once, at construction, whether a what's-new entry should be shown for currentVersion. An
 * install with no recorded version and no saved course progress counts as fresh and is marked as
 * seen. Otherwise, when the recorded version differs, the bundled entries are parsed and the first
 * one for this version with highlights is kept. If none is found, the version is marked as seen.
 */
package app.store

import android.content.Context
import com.calnotro.huyu.data.store.WhatsNewStore
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class WhatsNewTracker(context: Context) {
    companion object;

    val prefs = context.applicationContext.getSharedPreferences("whats_new_store", Context.MODE_PRIVATE)
    val currentVersion: String = "1.3"
    /**
     * Non-null only when the screen should be shown; this class does not record the version in
     * that case.
     */
    var entry: WhatsNewStore.Entry? = null

    init {
        val appContext = context.applicationContext
        val lastShown = prefs.getString("whatsNew.lastShownVersion", null)
        // A fresh install without course progress skips the what's-new screen for this version
        if (lastShown != null || appContext.getSharedPreferences("course_store", Context.MODE_PRIVATE).contains("courseProgress")) {
            if (lastShown != currentVersion) {
                // Any read or parse failure yields no entries, which then marks the version as
                // seen.
                val entries = runCatching {
                    val text = appContext.assets.open("whats_new.json").bufferedReader().use { it.readText() }
                    Json { ignoreUnknownKeys = true }
                        .decodeFromString(ListSerializer(WhatsNewStore.Entry.serializer()), text)
                }.getOrDefault(emptyList())
                entry = entries.firstOrNull { it.version == currentVersion && it.highlights.isNotEmpty() }
                if (entry == null) {
                    prefs.edit().putString("whatsNew.lastShownVersion", currentVersion).apply()
                }
            }
        } else {
            prefs.edit().putString("whatsNew.lastShownVersion", currentVersion).apply()
        }
    }
}
