// A Material icon under the name the favourites rows use.
package dialogicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Forum

val DialogueIcon get() = Icons.Filled.Forum
