// The step cards of a lesson: one vocabulary word, one example sentence, one video. Their
// compiled-form entry points are what the decompiled StepCardContent calls.
package cards

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import app.course.feedback.VoiceRecorder
import app.course.feedback.WordListState
import app.course.stepcards.ComposableSingletons
import app.course.stepcards.EffectCallback
import app.course.stepcards.RecordingController
import app.course.stepcards.ResetRecordingCoroutine
import app.lesson.ui.LessonUiKt
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.course.feedback.VocabAudioPlayer
import app.course.ui2.VideoPlayerCard
import app.lesson.ui.ExampleSentenceCard
import app.lesson.ui.VocabCard
import app.theme.BrandPrimary
import com.calnotro.huyu.data.model.ExampleSentenceItem
import com.calnotro.huyu.data.model.VocabItem
import composehelpers.composableContent
import composehelpers.composableValue
import composehelpers.invokeComposable

/**
 * Each entry point takes the Composer and changed bits explicitly and runs the Compose card inside
 * invokeComposable.
 */
object VocabCards {
    /**
     * selected passes straight through as VocabCard's second argument. No modifier default is
     * applied here, so the caller must always supply one.
     */
    @JvmStatic
    fun vocabCard(item: VocabItem, selected: Boolean, modifier: Modifier, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { VocabCard(item, selected, modifier) }

    /**
     * This is a plain Modifier extension and needs no composer. The caller pairs it with the
     * ScrollState from rememberContentScroll.
     */
    @JvmStatic
    fun contentScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    /**
     * Gives the ScrollState that contentScroll expects, created by rememberScrollState inside
     * composableValue with changed set to 0.
     */
    @JvmStatic
    fun rememberContentScroll(composer: Composer): ScrollState = composableValue(composer, 0) { rememberScrollState() }
}

object ExampleCards {
    /**
     * Same shape as vocabCard, but it draws ExampleSentenceCard with the caller's selected flag
     * and modifier.
     */
    @JvmStatic
    fun exampleCard(item: ExampleSentenceItem, selected: Boolean, modifier: Modifier, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { ExampleSentenceCard(item, selected, modifier) }
}

object VideoCards {
    /**
     * selected becomes the player's autoPlay, so a video card starts playing when it is the
     * selected one.
     */
    @JvmStatic
    fun videoCard(videoId: String, modifier: Modifier, a: Any?, b: Any?, selected: Boolean, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { VideoPlayerCard(videoId, modifier, autoPlay = selected) }
}

/** Voice practice: record a take, stop, and play it back; asks for the microphone first. */
@Composable
fun VoicePractice(key: String) {
    val context = LocalContext.current
    // The recorder is created once for this call site from the current context, and every callback
    // below shares it.
    val recorder = remember { VoiceRecorder(context) }
    // Keyed on the recorder, this effect runs once per recorder instance, and its disposal runs
    // when VoicePractice leaves the composition.
    DisposableEffect(recorder, effect = EffectCallback(recorder, 0) as DisposableEffectScope.() -> DisposableEffectResult)
    // Another card's word starts from no take.
    LaunchedEffect(key, ResetRecordingCoroutine(recorder, null) as suspend CoroutineScope.() -> Unit)
    // The launcher hands the granted flag to EffectCallback kind 1 for the same recorder. Nothing
    // in this function starts a recording after a grant.
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { allowed ->
        EffectCallback(recorder, 1).invoke(allowed)
    }
    // Permission is checked at tap time, not at composition, so a permission revoked in settings
    // is seen on the next tap.
    LessonUiKt.RecordButton(recorder, onClick = {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            // With permission, every tap goes to toggleRecording, so the same button is used to
            // start and to stop.
            recorder.toggleRecording()
        } else {
            // Without permission, the tap only launches the system request, and its answer arrives
            // in the launcher callback above.
            permission.launch(Manifest.permission.RECORD_AUDIO)
        }
    }, Modifier)
    // Reading state.value here ties the play button to the recorder's state. The button shows only
    // while that state is RECORDED.
    if (recorder.state.value == WordListState.RECORDED) {
        // The button's label is ComposableSingletons.playButtonContent, and its tap runs
        // RecordingController kind 1.
        TextButton(onClick = { RecordingController(recorder, 1).invoke() }, content = composableContent(ComposableSingletons.playButtonContent))
    }
    // The dialog stays on screen for as long as recording.value is true and is dropped on the
    // first recomposition after it turns false.
    if (recorder.recording.value) {
        // Dismissing runs controller kind 0 and confirming runs kind 2. The title and body are
        // ComposableSingletons permission contents, cast to plain composable lambdas.
        AlertDialog(
            onDismissRequest = { RecordingController(recorder, 0).invoke() },
            confirmButton = {
                TextButton(onClick = { RecordingController(recorder, 2).invoke() }, content = composableContent(ComposableSingletons.textButtonContent))
            },
            title = ComposableSingletons.permissionNeededContent as @Composable () -> Unit,
            text = ComposableSingletons.permissionSettingsContent as @Composable () -> Unit,
        )
    }
}
