package theme

import androidx.compose.ui.graphics.Color

// The colours the sheets and grouped lists name (app/course/feedback/CourseComposablesKt.kt).
val BrandPrimary = app.theme.BrandPrimary
val LabelLight = Color(0x993C3C43)
val LabelDark = Color(0x99EBEBF5)
// The fill of a grouped card.
val BorderLight = Color(0xFFFFFFFF)
val BorderDark = Color(0xFF1C1C1E)
// Destructive actions (deleting a folder).
val DangerColor = Color(0xFFC62828)
// The backup card's sync code.
val Accent = app.theme.BrandPrimary
// The paywall's colours.
val Gold = Color(0xFFC99A2E)
val GoldDeep = Color(0xFFA87A16)
val Graphite = Color(0xFFB3261E)
fun cardColor(dark: Boolean) = if (dark) Color(0xFF2A2520) else Color(0xFFFFF8EC)
fun quoteTextColor(dark: Boolean) = if (dark) Color(0xFFF5E6C8) else Color(0xFF3A2A10)
