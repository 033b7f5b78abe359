/*
 * Publishes progress-bar semantics. The current value is scale clamped into the density range, and
 * maxLines is passed as the step count, so a scale of 1.5 over 0..1 reports 1.0.
 */
package app.paint

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo

class ContentSizeLambda(
    val scale: Float,
    val density: ClosedFloatingPointRange<Float>,
    val maxLines: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.progressBarRangeInfo = ProgressBarRangeInfo(scale.coerceIn(density), density, maxLines)
    }
}
