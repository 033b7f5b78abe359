package app.actions

import androidx.compose.runtime.MutableState

/** A click handler; [kind] selects what it does with its two values. */
class DelegateAction(private val value: Any?, private val kind: Int, private val target: Any? = null) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // A bottom-bar tab: it becomes the selected one.
            // A sheet whose state [value] holds: it closes.
            7 -> (value as MutableState<Any?>).value = null
            12 -> (target as MutableState<Any?>).value = value
            else -> throw IllegalArgumentException("DelegateAction kind $kind")
        }
    }
}
