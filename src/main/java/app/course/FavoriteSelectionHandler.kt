/*
 * Acts as a callback that saves the selected session items into a favorites folder named after
 * today's date, then calls onDone.
 */
package app.course

import app.store.FavoritesStore
import app.study.ClassSessionItem
import app.study.ExampleDetail
import app.study.VocabDetail
import java.time.LocalDate
import java.time.format.DateTimeFormatter

internal class FavoriteSelectionHandler(
    private val favoritesStore: FavoritesStore,
    private val onDone: () -> Unit,
    private val kind: Int,
) : (List<ClassSessionItem>) -> Unit {
    override fun invoke(selected: List<ClassSessionItem>) {
        // An empty selection skips the store and only finishes.
        if (selected.isEmpty()) {
            onDone()
            return
        }
        // BASIC_ISO_DATE yields an eight-digit year-month-day string, so the folder name depends
        // only on the calendar day.
        val folderId =
            favoritesStore.getOrCreateFolderId(
                DateTimeFormatter.BASIC_ISO_DATE.format(LocalDate.now()),
            )
        // When no folder id comes back, nothing is saved but onDone still runs.
        if (folderId != null) {
            // Vocab items go to addVocabToFolder and example items to addLessonToFolder; other
            // item types are skipped.
            selected.forEach { item ->
                when (item) {
                    is VocabDetail ->
                        favoritesStore.addVocabToFolder(
                            item.indexInLesson,
                            item.lessonID,
                            folderId,
                        )
                    is ExampleDetail ->
                        favoritesStore.addLessonToFolder(
                            item.indexInLesson,
                            item.lessonID,
                            folderId,
                        )
                }
            }
        }
        onDone()
    }
}
