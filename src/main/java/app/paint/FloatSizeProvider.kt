/*
 * Returns the owner's state value as a Float for index 0, and its maxValue for any other index.
 */
package app.paint

class FloatSizeProvider(
    private val owner: StateHolder,
    private val index: Int,
) : () -> Float {
    override fun invoke(): Float =
        when (index) {
            0 -> owner.state.value.intValue.toFloat()
            else -> owner.state.maxValue.intValue.toFloat()
        }
}
