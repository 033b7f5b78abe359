/*
 * A two-argument selector whose branch is chosen by kind. Kinds 0 and 1 and the else branch read a
 * key or message id from the second argument. Kinds 3 and 4 add an element to a coroutine context,
 * and kind 5 adds one to an Int. Kinds 2, 6, 7 and 8 fold over coroutine context elements. Every
 * branch casts its arguments, so a mismatched type throws ClassCastException.
 */
package app.actions

import app.course.ListRow
import app.study.TranslationHistoryEntry
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

class ItemSelector(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        when (kind) {
            0 -> return (p2 as ListItem).key
            1 -> return (p2 as ListRow).key
            2 -> {
                val b = p1 as Boolean
                p2 as CoroutineContext.Element
                return b
            }
            3 -> return (p1 as CoroutineContext).plus(context = p2 as CoroutineContext.Element)
            4 -> return (p1 as CoroutineContext).plus(context = p2 as CoroutineContext.Element)
            // For example, p1 = 4 returns 5; p2 is ignored.
            5 -> return (p1 as Int) + 1
            6 -> {
                val element = p2 as CoroutineContext.Element
                // A zero count yields the element itself, otherwise the count goes up by one
                return if (element is ThreadContextElement<*>) {
    val count = p1 as? Int ?: 1
    if (count == 0) element else count + 1
} else p1
            }
            7 -> {
                val a = p1 as ThreadContextElement<*>?
                val b = p2 as CoroutineContext.Element
                // Once a is non-null it is kept, so the result is the first ThreadContextElement
                // met in the fold.
                return a ?: (b as? ThreadContextElement<*>)
            }
            8 -> {
                // p1 is kotlinx.coroutines' ThreadState, a class private to its file.
                val h = p1
                p2 as CoroutineContext.Element
                return h
            }
            else -> return (p2 as TranslationHistoryEntry).messageId
        }
    }
}
