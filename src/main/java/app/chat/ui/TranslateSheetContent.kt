/*
 * Builds the bottom sheet for a new translation. It has a header row with a cancel button, a title
 * and a busy spinner, then a multi-line input, a disclaimer, an optional error line and the submit
 * button. isBusy, inputText and resultText are MutableState objects that are passed into
 * TranslateSubmitAction, so whatever that action writes is read back here on recomposition. While
 * isBusy is true, the cancel button, the input and the submit button are disabled and the spinner
 * is shown.
 */
package app.chat.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.store.ConversationStore
import app.course.feedback.TranslateButton
import app.course.feedback.CourseTextField
import app.actions.StateSetterLambda
import app.theme.AccentColor
import com.calnotro.huyu.data.network.ChatNetworkClient
import kotlinx.coroutines.CoroutineScope

/** 新翻译底部弹窗的内容：输入普通话并提交翻译，加载时显示进度，出错时显示错误信息。 */
internal class TranslateSheetContent(
    private val sheetState: SheetState,
    private val isBusy: MutableState<Boolean>,
    private val inputText: MutableState<String>,
    private val resultText: MutableState<String?>,
    private val onTranslateAction: () -> Unit,
    private val api: ChatNetworkClient,
    private val onDismiss: (String) -> Unit,
    private val chatSession: ConversationStore,
    private val chatCallbacks: CoroutineScope,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // imePadding lifts the content above the on-screen keyboard, so the input and submit
        // button stay visible while typing.
        Column(
            modifier = Modifier.fillMaxWidth().imePadding().padding(horizontal = 20.dp).padding(bottom = 24.dp),
        ) {
            Box(modifier = Modifier.fillMaxWidth()) {
                TextButton(
                    onClick = remember(chatCallbacks, sheetState, onTranslateAction) {
                        TranslateLaunchAction(chatCallbacks, sheetState, onTranslateAction, 0)
                    },
                    modifier = Modifier.align(Alignment.CenterStart),
                    enabled = !isBusy.value,
                    colors = ButtonDefaults.textButtonColors(contentColor = AccentColor),
                ) {
                    Text("取消")
                }
                Text(
                    "新翻译",
                    modifier = Modifier.align(Alignment.Center),
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.titleMedium,
                )
                // The spinner sits at the right end of the same Box, opposite the cancel button,
                // and appears only while isBusy is true.
                if (isBusy.value) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp).align(Alignment.CenterEnd),
                        strokeWidth = 2.dp,
                    )
                }
            }
            Spacer(Modifier.height(12.dp))
            // minLines 4 and maxLines 8 let the field grow with the text up to eight lines; its
            // change callback is created once.
            CourseTextField(
                value = inputText.value,
                onValueChange = remember { StateSetterLambda(inputText, 5) },
                modifier = Modifier.fillMaxWidth(),
                placeholder = "输入普通话",
                minLines = 4,
                maxLines = 8,
                enabled = !isBusy.value,
            )
            Text(
                "将翻译为上海话（吴语）口语，并给出拼音、场景与声调提示。本功能由DeepSeek支持，可能存在错误。",
                modifier = Modifier.padding(top = 6.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )

            // A null resultText shows nothing; a non-null string is shown below the disclaimer in
            // the theme's error color.
            resultText.value?.let { shanghai ->
                Text(
                    shanghai,
                    modifier = Modifier.padding(top = 12.dp),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            Spacer(Modifier.height(16.dp))
            // Submit is enabled only when the trimmed input is not empty and no request is
            // running; an input of only spaces, such as "   ", trims to length 0 and keeps the
            // button disabled.
            TranslateButton(
                onClick = remember(chatCallbacks, api, chatSession, onDismiss, sheetState, onTranslateAction) {
                    TranslateSubmitAction(
                        sheetState,
                        inputText,
                        resultText,
                        isBusy,
                        onTranslateAction,
                        api,
                        onDismiss,
                        chatSession,
                        chatCallbacks,
                    )
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = inputText.value.trim().length > 0 &&
                    !isBusy.value,
            )
        }
    }
}
