package app.settings

import androidx.compose.runtime.Composable

/** A tab's icon (kind 0), label (kind 1) or screen (kind 2), drawn by SectionContent. */
@Suppress("UNCHECKED_CAST")
fun LessonTabContent(tab: CreateIntentRequestCompanion, kind: Int) = SectionContent(tab, kind) as @Composable () -> Unit
