package app.paint

class NewStateFactory(
    private val size: Int,
) : () -> Any? {
    /**
     * Each call builds a new SizeState, and none is cached.
     */
    override fun invoke(): Any? = SizeState(size)
}
