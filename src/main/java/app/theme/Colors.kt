package app.theme

import androidx.compose.ui.graphics.Color

val Primary = Color(0xFFB23A2E)
val TextSecondary = Color(0xFF6E6E73)
val BrandPrimary = Primary
val AccentColor = BrandPrimary

/** App colours as the raw values that compiled code passes. */
object AppColors {
    @JvmField val accent = AccentColor.value.toLong()
    @JvmField val iconTint = AccentColor.value.toLong()
    @JvmField val favorite = AccentColor.value.toLong()
    @JvmField val errorText = theme.Graphite.value.toLong()

    /** A swiped row's backgrounds, as the translations list colours them: delete (end to start), and the other side with or without its target. */
    @JvmField val DeleteBackground = theme.DangerColor.value.toLong()
    @JvmField val SwipeNeutral = Color.LightGray.value.toLong()
    @JvmField val SwipeHighlight = AccentColor.value.toLong()
}

/** Icon colours as the raw values that compiled code passes: the plain tint and the delete tint. */
object ColorPalette {
    @JvmField val iconTint = AccentColor.value.toLong()
    @JvmField val deleteTint = theme.DangerColor.value.toLong()
}
