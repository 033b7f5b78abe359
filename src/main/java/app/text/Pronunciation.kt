package app.text

/** A pronunciation line split into its main form and, after " / ", an alternative. */
fun parsePronunciation(text: String): Pair<String, String?> {
    val parts = text.split(" / ", limit = 2)
    return parts[0].trim() to parts.getOrNull(1)?.trim()
}
