/*
 * Draws the label of a send or submit button, preceded by a small white progress spinner and an 8
 * dp gap while sending is true. Type 0 uses the feedback send wording and every other type uses
 * the request submit wording. Both branches share the same layout and skip rule.
 */
package app.course.feedback

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.graphics.Color
import composehelpers.MaterialCalls.Text
import androidx.compose.ui.text.font.FontWeight
import composehelpers.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composehelpers.invokeComposable

/** 发送/提交按钮文字，发送中时前面带进度指示。 */
internal class SendingButtonLabel(private val sending: Boolean, private val type: Int) : Function3<RowScope, Composer, Int, Unit> {
    /**
     * The row scope parameter is never read; placement comes from the enclosing button row.
     */
    override fun invoke(RowScope: RowScope, composer: Composer, `$changed`: Int) {
        when (type) {
            0 -> {
                if ((`$changed` and 17) != 16 || !composer.skipping) {
                    // The spinner sits in its own replace group, so toggling sending inserts or
                    // removes it without disturbing the slots of the Text that follows.
                    composer.startReplaceGroup(-666701951)
                    if (sending) {
                        // The spinner is 18 dp across with a 2 dp stroke, drawn in white.
                        CircularProgressIndicator(
                            Modifier.size(18.dp),
                            Color.White.value.toLong(),
                            2.dp, 0L, 0,
                            composer, 438,
                            24
                        )
                        invokeComposable(composer, 0) { Spacer(Modifier.width(8.dp)) }
                    }
                    composer.endReplaceGroup()
                    // Wording follows sending: "发送中…" while sending, "发送反馈" otherwise.
                    Text(
                        if (sending) "发送中…" else "发送反馈", null, 0L, 0L, null,
                        FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038
                    )
                } else composer.skipToGroupEnd()
            }
            else -> {
                // Any type other than 0 opens a group with a different key and uses "提交中…" while
                // sending, "提交申请" otherwise.
                if ((`$changed` and 17) != 16 || !composer.skipping) {
                    composer.startReplaceGroup(-666715007)
                    if (sending) {
                        CircularProgressIndicator(
                            Modifier.size(18.dp),
                            Color.White.value.toLong(),
                            2.dp, 0L, 0,
                            composer, 438,
                            24
                        )
                        invokeComposable(composer, 0) { Spacer(Modifier.width(8.dp)) }
                    }
                    composer.endReplaceGroup()
                    Text(
                        if (sending) "提交中…" else "提交申请", null, 0L, 0L, null,
                        FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038
                    )
                } else composer.skipToGroupEnd()
            }
        }
    }
}
