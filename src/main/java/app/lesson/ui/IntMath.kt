/*
 * Provides the feedback sheet of a word or sentence and voice practice's microphone notice, plus
 * static entry points that pass their arguments on to components.LessonMapper. FeedbackDialog
 * keeps the sheet's status, text, error and service in remembered state and hands them, with the
 * sheet state and scope, to FeedbackSheetContent, which is drawn inside a modal bottom sheet. The
 * notice pairs an alert dialog with a permission launcher, so closing it and asking again happen
 * on one tap.
 */
package app.lesson.ui

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import app.course.stepcards.ComposableSingletons
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.course.feedback.FeedbackSheetContent
import app.course.feedback.SendStatus
import com.calnotro.huyu.data.network.FeedbackContext
import com.calnotro.huyu.data.network.FeedbackService
import components.LessonMapper
import composehelpers.composableContent
import composehelpers.invokeComposable
import kotlinx.coroutines.CoroutineScope

/** The report sheet ("发送反馈") of a vocabulary word or example sentence, and the pieces it shows. */
object IntMath {
    @JvmStatic
    fun hideSheet(scope: CoroutineScope, sheetState: SheetState, onDismiss: () -> Unit) =
        LessonMapper.navigateBack(scope, sheetState, onDismiss)

    /**
     * The composer and change flags come in as plain arguments and are handed to invokeComposable
     * together with the body that calls LessonMapper.sentMessage.
     */
    @JvmStatic
    fun FeedbackSent(onDone: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { LessonMapper.sentMessage(onDone, modifier) }

    @JvmStatic
    fun FeedbackForm(
        text: String, onTextChange: (String) -> Unit, title: String, courseName: String, enabled: Boolean,
        singleLine: Boolean, error: String?, onSend: () -> Unit, composer: Composer, changed: Int,
    ) = invokeComposable(composer, changed) {
        // editForm takes title and courseName after onSend, not in this method's order, and a
        // final 0 is passed as is.
        LessonMapper.editForm(text, onTextChange, enabled, singleLine, error, onSend, title, courseName, 0)
    }

    /** Reports a problem with [item] of lesson [lessonId], filed under [context]. */
    @Composable
    fun FeedbackDialog(
        context: FeedbackContext, contextLabel: String, lessonId: String, item: String?,
        onDismiss: () -> Unit, modifier: Modifier? = null,
    ) {
        // Skipping the partial state makes the sheet open fully expanded and hide straight from
        // there.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Coroutines launched in this scope are cancelled when the dialog leaves composition.
        val scope = rememberCoroutineScope()
        // These states are remembered without keys, so they survive recomposition but start over
        // at EDITING, empty text and no error each time the dialog is shown anew.
        val sendStatus = remember { mutableStateOf(SendStatus.EDITING) }
        val text = remember { mutableStateOf("") }
        val error = remember { mutableStateOf<String?>(null) }
        // One FeedbackService is kept per shown dialog instead of being built on each
        // recomposition.
        val service = remember { FeedbackService() }
        ModalBottomSheet(onDismissRequest = onDismiss, modifier = modifier ?: Modifier, sheetState = sheetState) {
            // The enabled flag is false only while sending, so the form is locked during a send; a
            // null item becomes an empty string.
            val content = FeedbackSheetContent(
                scope, sheetState, onDismiss, "反馈：$contextLabel", item.orEmpty(),
                sendStatus.value != SendStatus.SENDING, false, context, lessonId, sendStatus, text, error, service,
            )
            composableContent<@Composable ColumnScope.() -> Unit>(content)()
        }
    }

    /** The 5-bit segment of a trie index at [shift] (kotlinx.collections.immutable's indexSegment). */
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    @JvmStatic
    fun indexAt(index: Int, shift: Int) =
        androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.indexSegment(index, shift)

    /**
     * Voice practice's microphone notice (the dialog cards.VoicePractice shows when the microphone
     * is refused): "好" asks for the microphone again, whose answer goes to [onPermissionResult],
     * and closes the notice through [onDismiss], as dismissing it does.
     */
    @JvmStatic
    @Composable
    fun RecordingOverlay(onPermissionResult: (Boolean) -> Unit, onDismiss: () -> Unit, modifier: Modifier) {
        // The launcher is remembered with the composition, and the system's answer goes straight
        // to onPermissionResult.
        val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), onPermissionResult)
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = {
                    onDismiss()
                    permission.launch(Manifest.permission.RECORD_AUDIO)
                }, content = composableContent(ComposableSingletons.textButtonContent))
            },
            modifier = modifier,
            title = composableContent(ComposableSingletons.permissionNeededContent),
            text = composableContent(ComposableSingletons.permissionSettingsContent),
        )
    }
}
