package app.course.stepcards

/**
 * The kind of a lesson step card: the lesson's intro card, then one kind per content block type,
 * in LessonBlockType's order (text, vocab, tip, example, conversation, webview).
 */
enum class StepType { INTRO, TEXT, VOCAB, TIP, EXAMPLE, CONVERSATION, WEBVIEW }
