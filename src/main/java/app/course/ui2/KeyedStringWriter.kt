/*
 * Passes the cache and the caller-chosen key to awaitMapEntry.
 */
package app.course.ui2

class KeyedStringWriter(
    private val cache: Map<String, Any?>,
    private val key: String,
) {
    suspend fun write() {
        awaitMapEntry(cache, key)
    }
}
