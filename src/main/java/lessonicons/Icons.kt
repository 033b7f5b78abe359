// A Material icon under the name the favourites rows use.
package lessonicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook

val LessonIcon get() = Icons.AutoMirrored.Filled.MenuBook
