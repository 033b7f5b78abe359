package app.quiz

import kotlinx.coroutines.CoroutineScope

/** The launched body of a single-fire tap: hands [value] to [onTap] once. */
class GuardedTapAction(
    private val value: Any?,
    private val onTap: (Any?) -> Unit,
    private val done: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!done) onTap(value)
    }
}
