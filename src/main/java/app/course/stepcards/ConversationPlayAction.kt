/*
 * Plays a conversation bubble's audio when invoked, as a callable object that also carries
 * function reference metadata. It reads playingState so a second press does nothing while audio is
 * marked as playing.
 */
package app.course.stepcards

import android.content.Context
import androidx.compose.runtime.MutableState
import app.course.ui2.FlagSetter
import app.course.feedback.VocabAudioPlayer
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

class ConversationPlayAction(
    val audioUrl: String?,
    val context: Context,
    val player: Any,
    val playingState: MutableState<Boolean>,
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "play",
    "ConversationBubble_gwO9Abs\$play(Ljava/lang/String;Landroid/content/Context;Ljava/lang/Object;Landroidx/compose/runtime/MutableState;)V",
    0,
), () -> Any? {
    override fun invoke() {
        val url = audioUrl
        if (url != null && !(playingState.value)) {
            // playingState becomes true only if playAsset returns true. The completion callback
            // passed along invokes a FlagSetter built on the same state.
            if (VocabAudioPlayer.playAsset(context, url, player, { FlagSetter(playingState, 6).invoke() })) {
                playingState.value = true
            }
        }
    }
}
