// Obfuscated library name (R8-merged statics): B the course-correction feedback icon.
package e6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Flag

object a_2 {
    @JvmStatic fun B() = Icons.Filled.Flag
}
