@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Renamed library name: kotlinx.collections.immutable's AbstractListIterator (the copy inside
// compose runtime), as ListTrieIterator names it.
package trie

internal typealias TrieIterator<T> =
    androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator<T>
