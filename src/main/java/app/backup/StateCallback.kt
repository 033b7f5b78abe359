package app.backup

import androidx.compose.runtime.MutableState

/** A clip's end: its playing flag clears (kinds 20 and 21, the vocabulary and the recording clip). */
class StateCallback(private val playing: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        playing.value = false
    }
}
