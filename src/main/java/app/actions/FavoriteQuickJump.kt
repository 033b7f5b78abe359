package app.actions

/**
 * Quick-jump section shown in the favorites list.
 */
data class FavoriteQuickJump(
    val id: String,
    val label: String,
)
