/*
 * Reads the bundled videos.json list into Compose state once, at construction. Lookups then scan
 * that list by id. A read or parse failure leaves the list empty, and JSON fields that VideoItem
 * lacks are ignored.
 */
package app.store

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.calnotro.huyu.data.model.VideoItem
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class VideoStore(context: Context) {
    private val json = Json { ignoreUnknownKeys = true }
    val videos: MutableState<List<VideoItem>> = mutableStateOf(emptyList())

    init {
        val appContext = context.applicationContext
        val text = runCatching {
            appContext.assets.open("videos.json").bufferedReader().use { it.readText() }
        }.getOrNull()
        if (text != null) {
            val list = runCatching {
                json.decodeFromString(ListSerializer(VideoItem.serializer()), text)
            }.getOrNull()
            if (list != null) videos.value = list
        }
    }

    /**
     * Linear scan: returns the first match when ids repeat, and null when the id is absent or
     * nothing loaded.
     */
    fun findById(id: String): VideoItem? = videos.value.find { it.id == id }
}
