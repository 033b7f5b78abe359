/*
 * Waits delayMs, then passes the state's current selected index and answer map to onNext.
 */
package app.quiz

import kotlinx.coroutines.delay

/** 延迟触发选中事件的协程体。 */
internal suspend fun delayedInvokeContinuation(
    delayMs: Long,
    onNext: (Int, Map<String, Int>) -> Unit,
    state: QuizState,
) {
    delay(delayMs)
    // Both values are read after the delay, so changes made during the wait are the ones reported.
    val idx = state.selectedIndex.value
    val m = state.answerMap.value
    onNext(idx, m)
}
