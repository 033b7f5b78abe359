// Library names under an invented package: kotlinx.coroutines' SupervisorJob, CoroutineScope and Dispatchers.
package coroutine

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

object CoroutineLauncher {
    @JvmStatic fun newJob(): CompletableJob = SupervisorJob()

    @JvmStatic fun newScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}

object DispatcherRegistry {
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.Default
}
