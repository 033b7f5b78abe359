package com.calnotro.huyu.data.network

/** What a submission is about; [context] is the name the inbox files it under. */
class FeedbackContext(val context: String) {
    companion object {
        @JvmField val VOCAB = FeedbackContext("vocab")
        @JvmField val EXAMPLE = FeedbackContext("example")
    }
}
