/*
 * Normalizes lesson text and finds where a marked section's content begins. findSectionEnd locates
 * the first occurrence of the marker and passes the rest of the text to findContentStart. That
 * call skips whitespace, one optional ASCII or full-width colon, and more whitespace, and the
 * relative offset it returns is added back onto the marker's end.
 */
package app.course.ui2

/**
 * 课程文本解析器 - 将原始文本规范化为纯内容
 */
object LessonTextParser {

	/**
	 * Each pattern matches a numbered heading at the start of the text or of a line, allowing
	 * spaces around the number and dot.
	 */
	val pronunciationPattern = Regex("(?:^|\n)\\s*\\d+\\.\\s*发音特点")
	val sourcePattern = Regex("(?:^|\n)\\s*\\d+\\.\\s*语言来源")

	/**
	 * 规范化换行符并去除首尾空白
	 */
	fun normalizeNewlines(text: String): String {
		// The two-character break is replaced before a lone carriage return, so a Windows line
		// break becomes one newline, not two.
		return text
			.replace("\r\n", "\n")
			.replace("\r", "\n")
			.replace("  \n", "\n")
			.trim()
	}

	/**
	 * 返回标记之后（跳过空白和冒号）内容开始的位置，找不到时返回 null
	 */
	fun findSectionEnd(text: String, marker: String): Int? {
		val markerIndex = text.indexOf(marker)
		if (markerIndex < 0) return null

		val afterMarker = text.substring(markerIndex + marker.length)
		val contentStart = findContentStart(afterMarker)
		if (contentStart == null) return null

		// For example, with text "A: x" and marker "A", the marker is at 0, the rest is ": x", and
		// the offset is 2, so the result is 0 + 1 + 2 = 3, the index of x.
		return markerIndex + marker.length + contentStart
	}

	fun findContentStart(text: String): Int? {
		var i = 0
		// 跳过空白
		while (i < text.length && text[i].isWhitespace()) i++
		if (i >= text.length) return null

		// 跳过冒号（全角或半角）
		if (text[i] == '：' || text[i] == ':') {
			i++
		}
		// 跳过冒号后的空白
		while (i < text.length && text[i].isWhitespace()) i++

		if (i >= text.length) return null
		return i
	}
}
