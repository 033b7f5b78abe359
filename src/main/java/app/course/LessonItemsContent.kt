/*
 * Draws one lazy-list row by index. A section header becomes a title, and a vocab or example entry
 * becomes a card with its favorite state read from FavoritesStore and LessonActions attached for
 * the favorite and click handlers. The row is read from entries, but grouping is decided from
 * siblings at the same index, so the two lists must line up position for position. Cards between
 * two headers form one group whose first and last rows get the rounded ends and whose inner rows
 * are separated by dividers.
 */
package app.course

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.course.feedback.SectionDivider
import app.course.feedback.borderColor
import app.course.feedback.roundedShape
import app.course.ui.ExampleSentenceRow
import app.course.ui.SectionTitle
import app.course.ui.VocabRow
import app.store.FavoritesStore

/** Row content of the lesson list: section titles and grouped vocab / example cards. */
class LessonItemsContent(
    private val entries: List<StudyEntry>,
    private val siblings: List<StudyEntry>,
    private val favoritesStore: FavoritesStore,
    private val openDetail: (Any) -> Unit,
) {
    /**
     * The index must be valid in both entries and siblings, because both lists are indexed with it
     * directly.
     */
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        when (val entry = entries[index]) {
            is SectionHeader -> SectionTitle(entry.title)
            is VocabEntry, is ExampleEntry -> {
                // A card group starts and ends at section headers.
                val isFirstInGroup = index == 0 || siblings[index - 1] is SectionHeader
                // For siblings [header, vocab, vocab, header], index 1 is first but not last, and
                // index 2 is last but not first.
                val isLastInGroup = index == siblings.lastIndex || siblings[index + 1] is SectionHeader
                // The clip comes before the background, so the rectangular fill is cut to the
                // rounded shape and only group ends show curved corners.
                val rowModifier = Modifier
                    .padding(horizontal = 16.dp)
                    .clip(roundedShape(isFirstInGroup, isLastInGroup))
                    .background(borderColor(), RectangleShape)
                // The Column stacks the card and its optional divider so they stay together as one
                // list item.
                Column {
                    when (entry) {
                        is VocabEntry -> {
                            // Variant 0 toggles the vocab favorite, and variant 1 opens the vocab
                            // detail through openDetail.
                            VocabRow(
                                item = entry.item,
                                favorite = favoritesStore.isVocabFavorite(entry.itemIndex, entry.lessonID.orEmpty()),
                                onFavorite = LessonActions(favoritesStore, 0, entry),
                                onClick = LessonActions(openDetail, 1, entry),
                                modifier = rowModifier,
                            )
                        }
                        is ExampleEntry -> {
                            // Variants 2 and 3 do the same for example sentences.
                            ExampleSentenceRow(
                                item = entry.item,
                                favorite = favoritesStore.isExampleFavorite(entry.itemIndex, entry.lessonID.orEmpty()),
                                onFavorite = LessonActions(favoritesStore, 2, entry),
                                onClick = LessonActions(openDetail, 3, entry),
                                modifier = rowModifier,
                            )
                        }
                        else -> {}
                    }
                    // Only rows inside a group get a divider, so the last card of a group is not
                    // followed by one before the next header.
                    if (!isLastInGroup) {
                        Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                            SectionDivider(0f)
                        }
                    }
                }
            }
        }
    }
}
