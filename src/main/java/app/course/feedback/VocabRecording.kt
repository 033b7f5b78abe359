/*
 * Pairs an optional ProgressStats value with an audio resource name.
 */
package app.course.feedback

data class VocabRecording(
    val voice: ProgressStats?,
    val resourceName: String,
)
