package app.review

/** The haptics service under the name the quiz result uses. */
typealias ReviewAnalytics = app.feedback.ReviewAnalytics
