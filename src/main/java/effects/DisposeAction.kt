package effects

import androidx.compose.runtime.DisposableEffectResult
import app.course.feedback.VoiceRecorder

/** Drops the practice take when its card leaves the screen. */
internal class DisposeAction(private val owner: VoiceRecorder, private val kind: Int) : DisposableEffectResult {
    override fun dispose() = owner.reset()
}
