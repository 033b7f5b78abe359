package app.paint

import androidx.compose.foundation.ScrollState

class NewStateFactory(
    private val size: Int,
) : () -> Any? {
    /**
     * Each call builds a new ScrollState, and none is cached.
     */
    override fun invoke(): Any? = ScrollState(size)
}
