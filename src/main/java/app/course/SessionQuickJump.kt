/*
 * Quick-jump target for a session, with an id, a label and an optional scroll anchor key.
 */
package app.course

data class SessionQuickJump(
    val id: String,
    val label: String,
    val anchorKey: String?,
)
