package app.actions

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.settings.FeedbackPayload
import com.calnotro.huyu.data.network.FeedbackContext

/**
 * A four-argument callback; [kind] 1 opens the report sheet by storing its payload in [target], 2
 * opens a favourite word's or sentence's detail.
 */
class ActionLambda2(private val target: Any, private val kind: Int) : (Any?, Any?, Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            1 -> (target as MutableState<FeedbackPayload?>).value =
                FeedbackPayload(p1 as FeedbackContext, p2 as String, p3 as String, p4 as String?)
            // A word or sentence of the favourites: its detail, in its folder ("_flat_": none).
            2 -> (target as NavController).navigate("favorites/item/${(p1 as ItemKind).key}/$p2/$p3/$p4")
            else -> throw IllegalArgumentException("ActionLambda2 kind $kind")
        }
    }
}
