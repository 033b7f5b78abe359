/*
 * Pauses 260 ms only for a correct answer, then always reports the result to onComplete.
 */
package app.quiz

import kotlinx.coroutines.delay

/** 答对时先短暂停顿，再通知结果的协程体。 */
internal suspend fun delayedNotify(
    onComplete: (Boolean) -> Unit,
    correct: Boolean,
) {
    if (correct) {
        delay(260L)
    }
    onComplete(correct)
}
