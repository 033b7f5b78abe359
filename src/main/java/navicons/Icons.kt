// A Material icon under the name the favourites rows use.
package navicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight

val ForwardIcon get() = Icons.AutoMirrored.Filled.KeyboardArrowRight
