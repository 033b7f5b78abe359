package app.course.feedback

/** Where a report or request form stands: being written, on its way, or sent. */
enum class SendStatus { EDITING, SENDING, SENT }
