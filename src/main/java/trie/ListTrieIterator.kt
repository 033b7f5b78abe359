/*
 * Walks a list stored as a trie of 32-slot arrays, both forward and backward. For the current
 * index, it keeps in path the buffer at every level from the root down to the leaf. The
 * constructor fills the whole path. Each step in next or previous then refills only the levels
 * below the deepest index segment that rolled over, using moveToLeaf and fillPath. At the end
 * position, path stays on the last element, and finished records that index equals size.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package trie

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator
import app.lesson.ui.IntMath

internal class ListTrieIterator<T>(buffer: Array<Any?>, index: Int, size: Int, depth: Int) : AbstractListIterator<T>(index, size) {
    /**
     * path[0] is the root buffer, and path[depth - 1] is the leaf that holds elements.
     */
    var path: Array<Any?>
    var depth: Int
    var finished: Boolean = false

    init {
        this.depth = depth
        path = arrayOfNulls(depth)
        // When the iterator starts at size, the path is built for index - 1, so previous can
        // return the last element without a refill.
        this.finished = (index == size)
        path[0] = buffer
        fillPath(if (finished) index - 1 else index, 1)
    }

    fun currentElement(): Any? {
        // The low five bits pick the slot in the leaf; for example, index 70 gives 70 and 31 = 6.
        return (path.get(depth - 1) as Array<T>).get(index and 31)
    }

    // Walks down from [position] to the leaf, storing the child buffer selected by [index] at each level.
    fun fillPath(index: Int, position: Int) {
        var pos = position
        // For example, with depth 3 and position 1, shift starts at 10 and then drops to 5.
        var shift: Int = (depth - pos) * 5
        while (pos < depth) {
            val element = (path.get(pos - 1) as Array<Any?>).get(IntMath.indexAt(index, shift))
            this.path.set(pos, element)
            shift = shift - 5
            pos = pos + 1
        }
    }

    // Refills the path below the levels whose index segment equals [default], i.e. the levels that rolled over.
    fun moveToLeaf(default: Int) {
        var shift = 0
        while (IntMath.indexAt(index, shift) == default) {
            shift = shift + 5
        }
        // If the loop stops at shift 0, the leaf is unchanged and no refill is needed. If it stops
        // at shift 10 with depth 3, maxHeight is 0, so refilling starts at level 1.
        if (shift > 0) {
            val maxHeight = (depth - 1) - shift / 5
            fillPath(index, maxHeight + 1)
        }
    }

    override fun next(): T {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val result = currentElement() as T
        index = index + 1
        // No refill is done when reaching size, because the path would select past the last
        // element; it stays on the final leaf, as set up in the constructor.
        if (index == size) {
            finished = true
            return result
        } else {
            moveToLeaf(0)
            return result
        }
    }

    override fun previous(): T {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }
        index = index - 1
        // When finished is set, the path already points at the last element, which is now at index
        // size - 1.
        if (finished) {
            finished = false
            return currentElement() as T
        } else {
            // Stepping back across a leaf boundary leaves the lower segments at 31, the last slot,
            // so those levels are refilled.
            moveToLeaf(31)
            return currentElement() as T
        }
    }
}
