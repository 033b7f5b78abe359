/*
 * Identifies a video step by id, with toString giving Video(id=...).
 */
package app.course.stepcards

data class VideoKey(val id: String) : StepKey {
    override fun toString(): String = "Video(id=$id)"
}
