/*
 * Builds one two-argument callable chosen by kind. Kind 0 navigates to a favorites translation
 * route built from two ids. Any other kind acts as one step of a fold over coroutine context
 * elements: it adds 1 for each element matching the SafeCollector's collect context, returns
 * Int.MIN_VALUE on a mismatch, and throws when a Job belongs to another coroutine.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package app.actions

import androidx.navigation.NavController
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine

/** 按 kind 分派的二元函数。 */
class FavoriteKeyFunction(val source: Any, val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> run {
            val conversationId = p1 as String
            val messageId = p2 as String
            (source as NavController).navigate("favorites/translation/" + conversationId + "/" + messageId)
            return Unit
        }
        else -> run {
            val intValue = p1 as Int
            val element = p2 as CoroutineContext.Element
            // 统计与收集方上下文一致的元素；发射方的 Job 须为收集方 Job 或其 ScopeCoroutine 链上的子协程
            val key = element.key
            val collected = (source as SafeCollector<*>).collectContext[key]
            if (key === Job.Key) {
                val outerJob = collected as Job?
                var emissionParent: Job? = element as Job
                // The loop climbs parents only through ScopeCoroutine jobs. It stops at null, at
                // the collector's job, or at the first job that is not a ScopeCoroutine.
                while (true) {
                    if (emissionParent == null) break
                    if (emissionParent === outerJob) break
                    if (emissionParent !is ScopeCoroutine<*>) break
                    emissionParent = emissionParent.parentHandle?.parent
                }
                if (emissionParent !== outerJob) {
                    throw IllegalStateException(
                        ("Flow invariant is violated:\n" +
                         "\t\tEmission from another coroutine is detected.\n" +
                         "\t\tChild of " + emissionParent + ", expected child of $outerJob.\n" +
                         "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                         "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString()
                    )
                }
                // A Job adds 1 only when the collector has a Job. If both are null, the count
                // stays the same.
                return if (outerJob != null) intValue + 1 else intValue
            }
            // Other elements must be the very same instance. Any mismatch turns the running count,
            // say 3, into Int.MIN_VALUE.
            return if (element !== collected) Int.MIN_VALUE else intValue + 1
        }
    }
}
