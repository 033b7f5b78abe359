// Obfuscated member names on material3's theme classes and FontWeight, as ItemContent reads them.
package app.course

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

val ColorScheme.r: Color get() = surfaceVariant
val ColorScheme.s: Color get() = onSurfaceVariant
val Typography.o: TextStyle get() = labelSmall
val FontWeight.Companion.A: FontWeight get() = Normal
