package companions

import com.calnotro.huyu.data.model.ChatRole
import kotlinx.serialization.KSerializer

/** The companion of ChatRole, as a Kotlin enum's Companion: its serializer. */
class ChatRoleCompanion {
    fun serializer(): KSerializer<ChatRole> = ChatRole.serializer()
}
