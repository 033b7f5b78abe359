package app.course

/** How a list of clips plays on: round again (循环), or in random order (随机). */
enum class PlayMode { LOOP, SHUFFLE }
