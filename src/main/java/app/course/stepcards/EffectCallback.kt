/*
 * Adapts a VoiceRecorder to a one-argument callback chosen by kind. Kind 0 takes a
 * DisposableEffectScope and returns a DisposeAction for the recorder, and any other kind takes a
 * Boolean.
 */
package app.course.stepcards

import androidx.compose.runtime.DisposableEffectScope
import effects.DisposeAction
import app.course.feedback.VoiceRecorder

class EffectCallback(val owner: VoiceRecorder, val kind: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                value as DisposableEffectScope
                DisposeAction(owner, 12)
            }
            else -> {
                // True toggles recording, and false sets the recorder's recording state to true
                // without calling toggleRecording. The cast throws if value is not a Boolean.
                val allowed = value as Boolean
                if (allowed) {
                    owner.toggleRecording()
                } else {
                    owner.recording.value = true
                }
                Unit
            }
        }
    }
}
