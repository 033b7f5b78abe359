/*
 * Holds one feedback request's context, label, lesson id and optional item.
 */
package app.actions

import com.calnotro.huyu.data.network.FeedbackContext

internal data class FeedbackPayload(
    val context: FeedbackContext,
    val contextLabel: String,
    val lessonId: String,
    val item: String?,
)
