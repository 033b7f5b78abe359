package app.course.feedback

import V.C1_2
import V.b
import kotlinx.coroutines.CoroutineScope

internal class RecordingCoroutine(
    private val controller: C1_2,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused; the body only calls controller.b().
     */
    override suspend fun invoke(scope: CoroutineScope) {
        controller.b()
    }
}
