package app.common

import androidx.compose.runtime.MutableState

/**
 * The finish control's action of WordListScreenContent (kind 13): it sets [state], the screen's
 * Unit signal, so whoever reads it hears the review end.
 */
class StateActionLambda(private val state: MutableState<Unit>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = Unit
    }
}
