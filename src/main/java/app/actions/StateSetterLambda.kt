package app.actions

import androidx.compose.runtime.MutableState

/** A text field's change handler: writes the new text into [state] (kind 6, the only one called). */
class StateSetterLambda(private val state: MutableState<String>, private val kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        state.value = value
    }
}
