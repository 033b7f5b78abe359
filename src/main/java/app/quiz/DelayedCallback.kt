package app.quiz

import kotlinx.coroutines.delay

/** 延迟触发微动画回调的协程体。 */
private suspend fun delayedCallback(onComplete: (Boolean) -> Unit, playAnim: Boolean) {
    // Cancelling the coroutine during this wait skips the callback.
    delay(250L)
    onComplete(playAnim)
}
