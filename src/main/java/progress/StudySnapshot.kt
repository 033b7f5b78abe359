package progress

/**
 * What the learner has done so far, as the achievements read it (Achievement.isSatisfied).
 */
data class StudySnapshot(
    val lessonsCount: Int,
    val firstLessonDone: Boolean,
    val complaintLessonDone: Boolean,
    val electivesDone: Boolean,
    val allLessonsDone: Boolean,
    val favoritesCount: Int,
    val favoriteVideoCount: Int,
    val favoriteVocabCount: Int,
) {
    companion object
}
