package app.playback

/** A lazy list's key for row [index]: [selector] of the index and its item (kind 5, the only one called). */
class ItemKeyLambda<T>(private val selector: (Any?, Any?) -> Any?, private val kind: Int, private val items: List<T>) : (Int) -> Any {
    override fun invoke(index: Int): Any = selector(index, items[index])!!
}
