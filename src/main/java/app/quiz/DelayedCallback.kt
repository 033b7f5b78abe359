package app.quiz

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** 延迟触发微动画回调的协程体。 */
private suspend fun delayedCallback(onComplete: (Boolean) -> Unit, playAnim: Boolean) {
    // Cancelling the coroutine during this wait skips the callback.
    delay(250L)
    onComplete(playAnim)
}

/** [delayedCallback] as the block a launch runs: SwipeAnimationAction reports the swipe after the fling. */
class SectionProgress(completion: Any?, private val onComplete: (Boolean) -> Unit, private val playAnim: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = delayedCallback(onComplete, playAnim)
}
