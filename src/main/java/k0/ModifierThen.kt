// Obfuscated library name: Modifier.then as k.
package k0

import androidx.compose.ui.Modifier

fun Modifier.k(other: Modifier): Modifier = then(other)
