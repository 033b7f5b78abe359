/*
 * Renders the feedback sheet body inside a column: when the shared send status is SENT it shows
 * the completion view, otherwise the form with the current text and error. Callbacks are stored in
 * the composer's remembered slots inside replace groups and are rebuilt only when their inputs
 * change. FeedbackSendAction receives the same MutableState objects the form reads, so its write
 * of SENT switches this content to the completion view on the next recomposition.
 */
package app.course.feedback

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.actions.StateSetterLambda
import app.lesson.ui.IntMath
import com.calnotro.huyu.data.network.FeedbackContext
import com.calnotro.huyu.data.network.FeedbackService
import kotlinx.coroutines.CoroutineScope

/** 反馈 Sheet 的内容：已发送时显示完成页，否则显示反馈表单。 */
internal class FeedbackSheetContent(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    private val title: String,
    private val courseName: String,
    private val expanded: Boolean,
    private val dismissible: Boolean,
    private val context: FeedbackContext,
    private val sourceId: String,
    private val sendStatus: MutableState<SendStatus>,
    private val feedbackText: MutableState<String>,
    private val errorMessage: MutableState<String?>,
    private val service: FeedbackService,
) : Function3<ColumnScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: ColumnScope, `$composer`: Composer, `$changed`: Int) {
        // Same mask rule as the button labels: the body is skipped only when the flags masked with
        // 17 equal 16 and the composer is skipping.
        if ((`$changed` and 17) != 16 || !`$composer`.skipping) {
            if (sendStatus.value == SendStatus.SENT) {
                // Each branch opens its own replace group with a distinct key, so switching
                // between the sent view and the form replaces the old slots instead of reusing
                // them.
                `$composer`.startReplaceGroup(-553189606)
                `$composer`.startReplaceGroup(-2096053734)
                // The done callback is recreated when the scope instance, sheet state or dismiss
                // callback changed; the infix or evaluates every changed call rather than stopping
                // at the first true one.
                val invalid = `$composer`.changedInstance(scope) or `$composer`.changed(sheetState) or
                    `$composer`.changed(onDismiss)
                var onDone = `$composer`.rememberedValue()
                if (invalid || onDone === Composer.Empty) {
                    onDone = { IntMath.hideSheet(scope, sheetState, onDismiss) }
                    `$composer`.updateRememberedValue(onDone)
                }
                `$composer`.endReplaceGroup()
                IntMath.FeedbackSent(onDone as () -> Unit, null, `$composer`, 0)
                `$composer`.endReplaceGroup()
            } else {
                `$composer`.startReplaceGroup(-553109254)
                val text = feedbackText.value
                `$composer`.startReplaceGroup(-2096049677)
                var onTextChange = `$composer`.rememberedValue()
                // The text setter is created only when the slot is empty, so it keeps writing to
                // the feedbackText it first captured.
                if (onTextChange === Composer.Empty) {
                    onTextChange = StateSetterLambda(feedbackText, 6)
                    `$composer`.updateRememberedValue(onTextChange)
                }
                `$composer`.endReplaceGroup()
                val error = errorMessage.value
                `$composer`.startReplaceGroup(-2096042228)
                // The send action is rebuilt when scope, context, sourceId, courseName, sheet
                // state or the dismiss callback changed; courseName is passed as the action's
                // sourceName.
                val invalid = `$composer`.changedInstance(scope) or `$composer`.changed(context) or
                    `$composer`.changed(sourceId) or `$composer`.changed(courseName) or
                    `$composer`.changed(sheetState) or `$composer`.changed(onDismiss)
                var onSend = `$composer`.rememberedValue()
                if (invalid || onSend === Composer.Empty) {
                    onSend = FeedbackSendAction(
                        scope, feedbackText, errorMessage,
                        sendStatus, service, context, sourceId, courseName, sheetState, onDismiss
                    )
                    `$composer`.updateRememberedValue(onSend)
                }
                `$composer`.endReplaceGroup()
                // Text and error are read from their states during composition above, so a change
                // to either recomposes this lambda and refreshes the form.
                IntMath.FeedbackForm(
                    text, onTextChange as (String) -> Unit, title, courseName, expanded, dismissible, error,
                    onSend as () -> Unit, `$composer`, 48
                )
                `$composer`.endReplaceGroup()
            }
        } else `$composer`.skipToGroupEnd()
    }
}
