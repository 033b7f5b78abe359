/*
 * Loads a string-to-string map from the bundled video_analyses.json asset once, at construction,
 * and exposes it as Compose state. A missing asset or malformed JSON leaves the map empty instead
 * of throwing.
 */
package app.store

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class VideoAnalysisStore(context: Context) {
    private val json = Json { ignoreUnknownKeys = true }
    val analyses: MutableState<Map<String, String>> = mutableStateOf(emptyMap())

    init {
        val appContext = context.applicationContext
        val text = runCatching {
            appContext.assets.open("video_analyses.json").bufferedReader().use { it.readText() }
        }.getOrNull()
        if (text != null) {
            val parsed = runCatching {
                json.decodeFromString(MapSerializer(String.serializer(), String.serializer()), text)
            }.getOrNull()
            // On a parse failure the state keeps its initial empty map.
            if (parsed != null) analyses.value = parsed
        }
    }
}
