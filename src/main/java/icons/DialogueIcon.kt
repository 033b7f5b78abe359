// The paywall's dialogue icon (app art that is not in the tree: a Material icon stands in).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Forum

fun dialogueIcon() = Icons.Filled.Forum
