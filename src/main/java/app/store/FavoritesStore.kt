/*
 * Holds the user's favourite item keys and user folders in Compose state, loads them once from
 * shared preferences in init, and writes them back after each change. Favourites are plain strings
 * such as "vocab:L1:3", built by private key helpers. Toggling adds or drops a key, and dropping
 * one also strips it from every folder. Folders store lists of these keys. addItemToFolder accepts
 * only keys that are already favourites, so the vocab and lesson folder helpers mark the item
 * first. The folder list is stored as one JSON string.
 */
package app.store

import android.content.Context
import app.favorite.FavoriteTarget
import app.study.ExampleLocator
import app.study.FavoriteContext
import app.study.VocabLocator
import androidx.compose.runtime.mutableStateOf
import com.calnotro.huyu.data.store.UserFolder
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

@Suppress("unused")
class FavoritesStore(context: Context) {
    /**
     * The application context is used, so the store keeps no reference to an activity.
     */
    private val prefs = context.applicationContext.getSharedPreferences("favorites_store", Context.MODE_PRIVATE)

    /**
     * ignoreUnknownKeys lets stored folder JSON that carries fields UserFolder lacks still decode.
     * encodeDefaults writes default-valued fields too.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }

    /**
     * Every change assigns a new set instead of mutating this one, so Compose readers of the state
     * see the update.
     */
    private val favoriteKeys = mutableStateOf<Set<String>>(emptySet())
    fun getFavoriteKeys(): Set<String> = favoriteKeys.value

    private val folders = mutableStateOf<List<UserFolder>>(emptyList())
    fun getFolders(): List<UserFolder> = folders.value

    init {
        // toSet copies the returned set, because SharedPreferences must not have that instance
        // modified.
        favoriteKeys.value = prefs.getStringSet("favoriteItemKeys", emptySet())?.toSet() ?: emptySet()

        val foldersJson = prefs.getString("favoriteUserFolders", null)
        if (foldersJson != null) {
            // Corrupt or incompatible JSON decodes to null, which leaves folders empty instead of
            // crashing startup.
            val decoded = runCatching { json.decodeFromString(ListSerializer(UserFolder.serializer()), foldersJson) }.getOrNull()
            // setFolders only updates state, so loading does not rewrite the stored JSON.
            if (decoded != null) setFolders(decoded)
        }

    }

    private fun saveItemKeys() { prefs.edit().putStringSet("favoriteItemKeys", getFavoriteKeys()).apply() }
    /**
     * setFolders never persists on its own, so any caller that changes folders must call this
     * afterwards.
     */
    fun saveFolders() {
        prefs.edit().putString(
            "favoriteUserFolders",
            json.encodeToString(ListSerializer(UserFolder.serializer()), folders.value)
        ).apply()
    }

    companion object {
        /** Hides [sheetState] in [scope], then runs [onClosed] once the sheet is gone. */
        @JvmStatic
        fun closeSheet(scope: kotlinx.coroutines.CoroutineScope, sheetState: androidx.compose.material3.SheetState, onClosed: () -> Unit) =
            ConversationStore.closeSheet(scope, sheetState, onClosed)
        /**
         * For example, vocabKey("L1", 3) gives "vocab:L1:3". The public methods take the index
         * first, but these helpers take lessonId first.
         */
        private fun vocabKey(lessonId: String, index: Int): String = "vocab:$lessonId:$index"
        private fun exampleKey(lessonId: String, index: Int): String = "example:$lessonId:$index"
    }

    fun setFolders(newFolders: List<UserFolder>) { folders.value = newFolders; }
    fun toggleVocab(index: Int, lessonId: String) = toggleKey(vocabKey(lessonId, index))
    fun isVocabFavorite(index: Int, lessonId: String): Boolean = favoriteKeys.value.contains(vocabKey(lessonId, index))
    fun toggleExample(index: Int, lessonId: String) = toggleKey(exampleKey(lessonId, index))
    fun isExampleFavorite(index: Int, lessonId: String): Boolean = favoriteKeys.value.contains(exampleKey(lessonId, index))

    /**
     * For example, conversation "c7" and message "m2" give the key "translation:c7|m2".
     */
    fun toggleTranslation(conversationId: String, messageId: String) {
        toggleKey("translation:$conversationId|$messageId")
    }

    fun removeItemFromFolder(itemKey: String, folderId: String) {
        val index = folders.value.indexOfFirst { it.id == folderId }
        // An unknown folder id is ignored, and the item stays a favourite either way.
        if (index < 0) return
        val newFolders = folders.value.toMutableList()
        val f = newFolders[index]
        newFolders[index] = f.copy(itemKeys = f.itemKeys.filter { it != itemKey })
        setFolders(newFolders)
        saveFolders()
    }

    /**
     * Names match after trimming and are case-sensitive, so "  Verbs " finds "Verbs". A blank name
     * returns null without creating anything.
     */
    fun getOrCreateFolderId(name: String): String? {
        val trimmed = name.trim()
        if (trimmed.isEmpty()) return null
        val existing = folders.value.find { it.name == trimmed }
        if (existing != null) return existing.id
        val created = UserFolder(name = trimmed)
        setFolders(folders.value + created)
        saveFolders()
        return created.id
    }

    /** Deletes the folder [folderId]; its items stay favourites. */
    fun deleteFolder(folderId: String) {
        // An unknown id leaves the list unchanged, but it is still saved.
        setFolders(folders.value.filter { it.id != folderId })
        saveFolders()
    }

    fun addItemToFolder(itemKey: String, folderId: String) {
        // A key that is not a favourite is rejected silently, so folders only ever hold favourite
        // keys.
        if (!favoriteKeys.value.contains(itemKey)) return
        val index = folders.value.indexOfFirst { it.id == folderId }
        if (index < 0) return
        val f = folders.value[index]
        // Adding a key that is already in the folder does nothing and skips the save.
        if (itemKey !in f.itemKeys) {
            val newFolders = folders.value.toMutableList()
            newFolders[index] = f.copy(itemKeys = f.itemKeys + itemKey)
            setFolders(newFolders)
            saveFolders()
        }
    }

    fun addVocabToFolder(index: Int, lessonId: String, folderId: String) {
        val key = vocabKey(lessonId, index)
        // The item is marked as a favourite first, so the check in addItemToFolder passes.
        if (!favoriteKeys.value.contains(key)) {
            favoriteKeys.value = favoriteKeys.value + key
            saveItemKeys()
        }
        addItemToFolder(key, folderId)
    }

    fun addLessonToFolder(index: Int, lessonId: String, folderId: String) {
        // The key is built with exampleKey, so this files an example item.
        val key = exampleKey(lessonId, index)
        if (!favoriteKeys.value.contains(key)) {
            favoriteKeys.value = favoriteKeys.value + key
            saveItemKeys()
        }
        addItemToFolder(key, folderId)
    }

    // 取消收藏时，同时把该条目从所有文件夹中移除
    fun toggleKey(key: String) {
        val isOn = key in favoriteKeys.value
        if (isOn) {
            favoriteKeys.value = favoriteKeys.value - key
            val newFolders = folders.value.map { f -> f.copy(itemKeys = f.itemKeys.filter { it != key }) }
            setFolders(newFolders)
            saveFolders()
        } else {
            favoriteKeys.value = favoriteKeys.value + key
        }
        // Item keys are saved in both branches, but folders are rewritten only on removal.
        saveItemKeys()
    }

    /** Removes the favourite that [target] points at in lesson [lessonId]. */
    fun removeFavorite(lessonId: String, target: FavoriteTarget) {
        // Only the Lesson key uses the lessonId parameter; the other targets use their own fields.
        val key = when (target) {
            is FavoriteTarget.Lesson -> "lesson:$lessonId"
            is FavoriteTarget.Vocab -> vocabKey(target.lessonId, target.index)
            is FavoriteTarget.Example -> exampleKey(target.lessonId, target.index)
            is FavoriteTarget.Conversation -> "conversation:${target.lessonId}"
            is FavoriteTarget.Video -> "video:${target.videoId}"
        }
        // toggleKey runs only for a present key, so this can remove a favourite but never add one.
        if (key in favoriteKeys.value) toggleKey(key)
    }

    /** Toggles the favourite of a quiz card's word or sentence. */
    fun toggleFavorite(context: FavoriteContext) = when (context) {
        is VocabLocator -> toggleVocab(context.itemIndex, context.lessonId)
        is ExampleLocator -> toggleExample(context.itemIndex, context.lessonId)
    }
}
