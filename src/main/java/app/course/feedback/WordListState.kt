package app.course.feedback

/** Where a voice-practice take is. */
enum class WordListState { IDLE, RECORDING, RECORDED }
