/*
 * Bundles a feedback context, its label, a lesson id and an optional item.
 */
package app.settings

import com.calnotro.huyu.data.network.FeedbackContext

data class FeedbackPayload(
    val context: FeedbackContext,
    val contextLabel: String,
    val lessonId: String,
    val item: String?
)
