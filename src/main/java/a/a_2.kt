// Obfuscated library name (R8-merged icon getters): r0 the delete icon.
package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete

object a_2 {
    @JvmStatic fun r0() = Icons.Filled.Delete
}
