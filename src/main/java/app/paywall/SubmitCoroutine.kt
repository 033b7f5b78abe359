package app.paywall

import V.C1_2
import V.b
import kotlinx.coroutines.CoroutineScope

class SubmitCoroutine(
    @JvmField val repository: C1_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.b()
    }
}
