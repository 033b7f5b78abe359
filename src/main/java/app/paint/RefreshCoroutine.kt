/*
 * Does nothing when the owner is disabled or has no interactionSource. Otherwise it runs an
 * AchievementStats block with the pointer scope, offset and callback.
 */
package app.paint

import androidx.compose.ui.geometry.Offset
import app.playback.PointerScope
import kotlinx.coroutines.coroutineScope

internal class RefreshCoroutine(
    private val owner: CreateIntentRequestCompanion,
) {
    suspend fun refresh(key: PointerScope, c: Offset) {
        val stableInvocationId = c
        if (!owner.enabled) {
            return
        }
        val callback = owner.interactionSource ?: return
        // coroutineScope suspends refresh until the block and every child it launches have
        // finished.
        coroutineScope(
            AchievementStats(
                key = key,
                payload = stableInvocationId,
                callback = callback,
                owner = owner,
            ),
        )
    }
}
