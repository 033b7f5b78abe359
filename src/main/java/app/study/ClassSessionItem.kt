package app.study

import app.store.CourseStore
import app.store.FavoritesStore
import progress.StudySnapshot

/** A vocabulary word or example sentence of a lesson, by its place in the lesson. */
sealed interface ClassSessionItem

/** The key a quiz's flip counts use for the item: "v:<lesson>:<index>" or "e:<lesson>:<index>". */
fun ClassSessionItem.hashKey(): String = when (this) {
    is VocabDetail -> "v:$lessonID:$indexInLesson"
    is ExampleDetail -> "e:$lessonID:$indexInLesson"
}

/** The quiz card's source item, for favourites. */
typealias ArtifactContext = FavoriteContext

/** The learner's progress, as the achievements read it. */
typealias StudyStats = StudySnapshot

fun StudySnapshot.Companion.from(courseStore: CourseStore, favoritesStore: FavoritesStore): StudySnapshot {
    val done = courseStore.lessonIds.filter { courseStore.isLessonCompleted(it) }
    val regular = courseStore.lessonIds.filter { courseStore.lessons[it]?.isElective != true }
    val electives = courseStore.lessonIds - regular.toSet()
    val keys = favoritesStore.getFavoriteKeys()
    return StudySnapshot(
        lessonsCount = done.size,
        firstLessonDone = done.isNotEmpty(),
        complaintLessonDone = done.any { courseStore.lessons[it]?.title?.contains("吐槽") == true },
        electivesDone = electives.isNotEmpty() && electives.all { it in done },
        allLessonsDone = regular.isNotEmpty() && regular.all { it in done },
        favoritesCount = keys.size,
        favoriteVideoCount = keys.count { it.startsWith("video:") },
        favoriteVocabCount = keys.count { it.startsWith("vocab:") },
    )
}
