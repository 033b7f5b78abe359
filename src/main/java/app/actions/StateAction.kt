package app.actions

import androidx.compose.runtime.MutableState

/** The quick-jump bar's flag: kind 4 closes it (a tap outside), kind 5 opens or closes it. */
class StateAction(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = kind == 5 && !state.value
    }
}
