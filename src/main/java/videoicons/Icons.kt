// A Material icon under the name the favourites rows use.
package videoicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayCircle

val VideoIcon get() = Icons.Filled.PlayCircle
