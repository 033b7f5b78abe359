/*
 * Adapts ScoreButtons into AnimatedVisibility content. It maps expanded to canContinue, onClick to
 * onNext, onDismiss to onFinish and onRetry to onBack, using the values fixed at construction.
 */
package app.course.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/**
 * Wraps ScoreButtons for AnimatedVisibility, passing selected through as its showStar.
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
		ScoreButtons(canContinue = expanded, showStar = selected, onNext = onClick, onFinish = onDismiss, onBack = onRetry)
	}
}
