/*
 * Holds fixed Compose colours, with dark and light pairs for chips and panels, and a text colour
 * chosen by theme.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

/** The quiz's colours. */
object AppColors {
    val ChipDark = Color(0xFF3A3A3C)
    val ChipLight = Color(0xFFF2F2F7)
    val PanelDark = Color(0xFF2C2C2E)
    val PanelLight = Color(0xFFF7F3EE)
    val Outline = Color(0xFF8E8E93)
    val Success = Color(0xFF2E7D32)
    val Accent = Color(0xFFB23A2E)

    /**
     * Dark theme gets white; light theme gets a near-black.
     */
    fun textColor(isDark: Boolean): Color = if (isDark) Color.White else Color(0xFF1C1C1E)
}
