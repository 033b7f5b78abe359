package app.text

/** Handles a course-list key: brings the class or session it names into view. */
fun interface ActionHandler {
    fun invoke(key: String)
}
