/*
 * Acts as one function object whose behaviour is chosen by kind. Most kinds treat the argument as
 * a Placeable.PlacementScope and place every Placeable in students at offset (0, 0), returning
 * Unit. Kinds 0 and 6 instead treat it as an index into students and return null. The placement
 * kinds differ only in whether the offset is mirrored for right-to-left layouts and whether a
 * graphics layer is used.
 */
package app.course

import androidx.compose.ui.layout.Placeable

class ItemPlacementAction(
    private val kind: Int,
    private val students: ArrayList<Any?>
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val idx = p1 as Int
                students[idx]
                return null
            }
            1 -> {
                val lazyColumn = p1 as Placeable.PlacementScope
                for (item in students) {
                    // place does not mirror the position for right-to-left layout direction,
                    // unlike placeRelative.
                    with(lazyColumn) { (item as Placeable).place(0, 0) }
                }
                return Unit
            }
            2 -> {
                val lazyColumn = p1 as Placeable.PlacementScope
                for (item in students) {
                    with(lazyColumn) { (item as Placeable).placeRelative(0, 0) }
                }
                return Unit
            }
            3 -> {
                val lazyColumn = p1 as Placeable.PlacementScope
                for (item in students) {
                    // placeRelativeWithLayer also places each child on its own graphics layer.
                    with(lazyColumn) { (item as Placeable).placeRelativeWithLayer(0, 0) }
                }
                return Unit
            }
            4 -> {
                val lazyColumn = p1 as Placeable.PlacementScope
                for (item in students) {
                    with(lazyColumn) { (item as Placeable).placeRelative(0, 0) }
                }
                return Unit
            }
            5 -> {
                val lazyColumn = p1 as Placeable.PlacementScope
                val lastIndex = students.lastIndex
                if (lastIndex >= 0) {
                    var i = 0
                    // Index loop over 0..lastIndex; the lastIndex >= 0 guard skips an empty list,
                    // which would otherwise fail on students[0].
                    while (true) {
                        val item = students[i]
                        with(lazyColumn) { (item as Placeable).placeRelative(0, 0) }
                        if (i == lastIndex) break
                        i++
                    }
                }
                return Unit
            }
            6 -> {
                val idx = p1 as Int
                students[idx]
                return null
            }
            else -> {
                val lazyColumn = p1 as Placeable.PlacementScope
                for (item in students) {
                    with(lazyColumn) { (item as Placeable).placeRelativeWithLayer(0, 0) }
                }
                return Unit
            }
        }
    }
}
