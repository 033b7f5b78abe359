// Obfuscated library name: foundation-layout's SizeKt (c is fillMaxSize()).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object c_2 {
    @JvmField val c: Modifier = Modifier.fillMaxSize()
}
