package app.course.feedback

/** The course request's send state, under the name RequestSendAction uses. */
typealias RequestSendStatus = SendStatus
