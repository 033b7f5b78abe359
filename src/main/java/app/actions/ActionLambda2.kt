package app.actions

import androidx.compose.runtime.MutableState
import app.settings.FeedbackPayload
import com.calnotro.huyu.data.network.FeedbackContext

/** A four-argument callback; [kind] 1 opens the report sheet by storing its payload in [target]. */
class ActionLambda2(private val target: Any, private val kind: Int) : (Any?, Any?, Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            1 -> (target as MutableState<FeedbackPayload?>).value =
                FeedbackPayload(p1 as FeedbackContext, p2 as String, p3 as String, p4 as String?)
            else -> throw IllegalArgumentException("ActionLambda2 kind $kind")
        }
    }
}
