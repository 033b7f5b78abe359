/*
 * Builds and parses the string keys that identify favorited items. Each key is a type prefix
 * followed by a body. Vocab and example keys use "lessonId:index" as the body, and translation
 * keys use "conversationId|messageId". parseKey reverses the builders and returns null for an
 * unknown prefix or a malformed body.
 */
package app.store

fun exampleKey(lessonId: String, itemIndex: Int): String {
    // For example, vocabKey("L1", 3) gives "vocab:L1:3"; exampleKey does the same with its own
    // prefix.
    return FavoriteExamplePrefix + lessonId + ":" + itemIndex
}
fun vocabKey(lessonId: String, itemIndex: Int): String {
    return FavoriteVocabPrefix + lessonId + ":" + itemIndex
}

/**
 * None of the six prefixes is a prefix of another, so the order of these checks does not change
 * which branch matches.
 */
fun parseKey(key: String): FavoriteItem? {
    if (key.startsWith(FavoriteVideoPrefix)) {
        // A key that is only the prefix, such as "video:", has an empty id and yields null.
        val id = key.removePrefix(FavoriteVideoPrefix).takeIf { it.isNotEmpty() } ?: return null
        return VideoFav(id = id)
    }
    if (key.startsWith(FavoriteLessonPrefix)) {
        val lessonId = key.removePrefix(FavoriteLessonPrefix).takeIf { it.isNotEmpty() } ?: return null
        return LessonFav(id = lessonId)
    }
    if (key.startsWith(FavoriteVocabPrefix)) {
        val rest = key.removePrefix(FavoriteVocabPrefix)
        // The split uses the first colon, so "vocab:L1:3" gives lesson "L1" and index 3.
        // "vocab:a:b:3" tries to parse "b:3" as the index, fails and returns null.
        val split = rest.indexOf(':')
        if (split < 0) return null
        val lessonId = rest.substring(0, split)
        val index = rest.substring(split + 1).toIntOrNull() ?: return null
        if (lessonId.isEmpty()) return null
        return VocabFav(lessonId = lessonId, itemIndex = index)
    }
    if (key.startsWith(FavoriteExamplePrefix)) {
        val rest = key.removePrefix(FavoriteExamplePrefix)
        val split = rest.indexOf(':')
        if (split < 0) return null
        val lessonId = rest.substring(0, split)
        val index = rest.substring(split + 1).toIntOrNull() ?: return null
        if (lessonId.isEmpty()) return null
        return ExampleFav(lessonId = lessonId, itemIndex = index)
    }
    if (key.startsWith(FavoriteConversationPrefix)) {
        val lessonId = key.removePrefix(FavoriteConversationPrefix).takeIf { it.isNotEmpty() } ?: return null
        return ConversationFav(lessonId = lessonId)
    }
    if (key.startsWith(FavoriteTranslationPrefix)) {
        val body = key.removePrefix(FavoriteTranslationPrefix)
        // With limit 2, only the first '|' splits: "translation:c1|m|2" gives conversation "c1"
        // and message "m|2". A body with no '|' returns null.
        val parts = body.split("|", limit = 2)
        if (parts.size != 2) return null
        return Translation(conversationId = parts[0], messageId = parts[1])
    }
    return null
}
