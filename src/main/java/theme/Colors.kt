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
