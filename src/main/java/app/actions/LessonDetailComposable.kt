/*
 * Draws one tappable list row for a lesson or video item, with caseIndex choosing the layout: 0 is
 * a dialogue lesson with a fixed caption, 1 is a lesson with its optional subtitle, and any other
 * value is a video sentence. item is untyped and is cast to Lesson or VideoItem only inside the
 * chosen branch, so the caller must pair caseIndex with a matching item type or the cast throws
 * ClassCastException. Clicking a row passes state, not item, to onClick. All three rows share the
 * same background from the aliased borderColor function, the same padding and spacing, and a
 * trailing arrow.
 */
package app.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.Forum
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.calnotro.huyu.data.model.Lesson
import com.calnotro.huyu.data.model.VideoItem
import app.course.feedback.borderColor as listRowBackground
import app.theme.AccentColor

/**
 * item supplies what is drawn and state what is reported on click; the two are independent, so
 * onClick may receive an object other than the row's own item.
 */
@Composable
fun LessonDetailComposable(
    caseIndex: Int,
    item: Any,
    onClick: (Any) -> Unit,
    state: Any,
) {
    // Any caseIndex other than 0 or 1, negatives included, falls through to the video layout.
    when (caseIndex) {
        // Dialogue lesson row
        0 -> {
            // Background and clickable come before padding, so the whole row including its padded
            // edges is tinted and tappable.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .background(listRowBackground(), RectangleShape)
                    .clickable { onClick(state) }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Icons here and below have a null contentDescription, so accessibility services
                // read only the texts.
                Icon(Icons.Filled.Forum, contentDescription = null, tint = AccentColor)
                // weight(1f) gives this column the width left after both icons and the 12 dp gaps,
                // which pushes the arrow to the row's end.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                ) {
                    // The cast is made inline here; a VideoItem passed with caseIndex 0 fails at
                    // this point.
                    Text(
                        (item as Lesson).title,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    // Every dialogue row shows this same fixed caption as its second line,
                    // whatever the lesson.
                    Text(
                        "情景对话",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = MaterialTheme.colorScheme.outline)
            }
        }
        // Lesson row with optional subtitle
        1 -> {
            Row(
                modifier = Modifier.fillMaxWidth()
                    .background(listRowBackground(), RectangleShape)
                    .clickable { onClick(state) }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(Icons.AutoMirrored.Filled.MenuBook, contentDescription = null, tint = AccentColor)
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                ) {
                    val lesson = item as Lesson
                    Text(
                        lesson.title,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    // Copying the property to a local val lets the null check below smart-cast it
                    // to a non-null String for Text.
                    val subtitle = lesson.subtitle
                    // A null subtitle drops the second line, so such rows are one line shorter
                    // than dialogue rows.
                    if (subtitle != null) {
                        Text(
                            subtitle,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = MaterialTheme.colorScheme.outline)
            }
        }
        // Video sentence row
        else -> {
            Row(
                modifier = Modifier.fillMaxWidth()
                    .background(listRowBackground(), RectangleShape)
                    .clickable { onClick(state) }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The play icon is fixed at 28 dp, larger than the default 24 dp of the other
                // rows' icons.
                Icon(Icons.Filled.PlayCircle, contentDescription = null, modifier = Modifier.size(28.dp), tint = AccentColor)
                // With no Column here, the weight goes on the Text itself, and long sentences are
                // cut after two lines with an ellipsis.
                Text(
                    (item as VideoItem).sentence,
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodyLarge,
                )
                // The same outline-tinted arrow as the other branches keeps every row's right edge
                // aligned.
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = MaterialTheme.colorScheme.outline)
            }
        }
    }
}
