package chat

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/** The type of a chat route's argument (conversation and message ids): text. */
class ChatArgumentSetup(private val kind: Int) : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
    }
}
