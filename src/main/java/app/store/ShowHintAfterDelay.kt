/*
 * Waits one second, then sets the owner's celebration idle flag.
 */
package app.store

import kotlinx.coroutines.delay

suspend fun ShowHintAfterDelay(owner: AchievementStore) {
    delay(1000L)
    owner.celebrationIdle.value = true
}
