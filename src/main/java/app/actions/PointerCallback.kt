package app.actions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.feedback.ReviewAnalytics

/** Kind 1: a tap on a quiz card, which clicks, turns the card ([revealed]) and reports it ([onTap]). */
class PointerCallback(
    private val feedback: ReviewAnalytics,
    private val onTap: () -> Unit,
    private val revealed: MutableState<Boolean>,
    private val kind: Int,
) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
        feedback.click()
        revealed.value = !revealed.value
        onTap()
    }
}
