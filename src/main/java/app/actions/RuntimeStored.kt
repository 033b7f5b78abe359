package app.actions

import androidx.compose.runtime.MutableState

/** Kind 4, the only one called: a tap outside the open class switcher closes it. */
class RuntimeStored(private val expanded: MutableState<Boolean>, private val title: MutableState<String>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        expanded.value = false
    }
}
