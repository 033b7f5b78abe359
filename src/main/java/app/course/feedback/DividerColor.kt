package app.course.feedback

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The colour of a 0.5dp divider line: the one [SectionDivider] draws with ([accentColor]). */
@Composable
fun dividerColor(): Color = accentColor()
