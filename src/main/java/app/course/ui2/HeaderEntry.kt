package app.course.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/**
 * Wraps LessonCompletionActions for AnimatedVisibility, passing selected through as its score.
 */
class HeaderEntry(
	val expanded: Boolean,
	val selected: Boolean,
	val onClick: () -> Unit,
	val onDismiss: () -> Unit,
	val onRetry: () -> Unit,
) : @Composable (AnimatedVisibilityScope) -> Unit {

	@Composable
	override fun invoke(
		scope: AnimatedVisibilityScope,
	) {
		LessonCompletionActions(expanded = expanded, score = selected, onRetry = onClick, onContinue = onDismiss, onDone = onRetry)
	}
}
