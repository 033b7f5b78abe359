// Obfuscated library name: material3 ColorScheme's onSurface as q, as the raw value compiled code passes.
package V

import androidx.compose.material3.ColorScheme

val ColorScheme.q: Long get() = onSurface.value.toLong()
