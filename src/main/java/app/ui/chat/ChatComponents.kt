package app.ui.chat

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalFocusManager
import app.chat.ui.ChatScreenContent
import app.providers.StoreProviders
import androidx.compose.runtime.CompositionLocalProvider
import app.store.AchievementStore
import app.store.CourseStore
import course.AchievementsScreen
import com.calnotro.huyu.data.network.ChatNetworkClient
import androidx.compose.material.icons.filled.Translate
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import app.store.ConversationStore
import app.theme.BrandPrimary
import com.calnotro.huyu.data.model.ChatMessage
import com.calnotro.huyu.data.model.ChatRole
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.course.feedback.VocabAudioPlayer
import app.course.feedback.VocabRecording
import androidx.compose.material.icons.filled.Stop
import androidx.compose.ui.draw.alpha
import app.course.feedback.PlaybackStopperFactory
import androidx.compose.runtime.DisposableEffect

@Composable
fun isDarkTheme(): Boolean = isSystemInDarkTheme()

/** A speaker button for a vocab_audio clip; with [autoPlay] it plays once when shown. */
@Composable
fun drawAudioPlayer(audioFile: String, size: Int, autoPlay: Boolean) {
    val context = LocalContext.current
    if (autoPlay) LaunchedEffect(audioFile) { VocabAudioPlayer.playAsset(context, audioFile, audioFile, null) }
    // Its clip stops when the button leaves the screen.
    DisposableEffect(audioFile, effect = PlaybackStopperFactory(audioFile, 0))
    IconButton(onClick = { VocabAudioPlayer.playAsset(context, audioFile, audioFile, null) }, modifier = Modifier.size(size.dp)) {
        Icon(Icons.AutoMirrored.Filled.VolumeUp, contentDescription = "播放发音")
    }
}

/** A Boolean state's value, as the chat's compiled callers read their flags. */
fun unboxFlag(state: MutableState<Boolean>): Boolean = state.value

/** Saves [messages] to the conversation [id], titled by its first question (30 characters at most). */
fun updateConversationTitle(store: ConversationStore, id: String, messages: List<ChatMessage>) {
    val conversation = store.findById(id) ?: return
    val title = messages.firstOrNull { it.role == ChatRole.USER }?.text?.take(30) ?: ""
    store.touchConversation(conversation.copy(title = title, messages = messages))
}

/** The thread's head: who answers. */
@Composable
fun drawAvatarCard(modifier: Modifier?) {
    Row((modifier ?: Modifier).fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Filled.Translate, contentDescription = null, tint = BrandPrimary)
        Text("  上海话翻译", style = MaterialTheme.typography.titleMedium)
    }
}

@Composable
fun drawEmptyTranslation(modifier: Modifier) {
    Box(modifier.padding(32.dp), contentAlignment = Alignment.Center) {
        Text("输入一句普通话，看看上海话怎么说。", color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** The input bar: the text, and the send button, which waits while a reply is [loading]. */
@Composable
fun drawChatBubble(text: String, onChange: (String) -> Unit, onSend: () -> Unit, loading: Boolean, modifier: Modifier?) {
    Row((modifier ?: Modifier).fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(text, onChange, Modifier.weight(1f), placeholder = { Text("输入普通话") })
        IconButton(onClick = onSend, enabled = !loading && text.isNotBlank()) {
            Icon(Icons.AutoMirrored.Filled.Send, contentDescription = "发送")
        }
    }
}

/** A conversation's thread: its messages, and the input bar that asks for the next translation. */
@Composable
fun ConversationScreen(conversationId: String, onBack: () -> Unit, modifier: Modifier? = null) {
    val store = StoreProviders.localConversationStore.current
    val conversation = store.findById(conversationId)
    val messages = remember(conversationId) { mutableStateOf(conversation?.messages.orEmpty()) }
    val isLoading = remember { mutableStateOf(false) }
    val input = remember { mutableStateOf("") }
    val api = remember { ChatNetworkClient() }
    val focusManager = LocalFocusManager.current
    val scope = rememberCoroutineScope()
    Scaffold(
        modifier ?: Modifier,
        topBar = {
            TopAppBar(
                title = { Text(store.findById(conversationId)?.title.orEmpty()) },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") } },
            )
        },
    ) { padding -> ChatScreenContent(messages, isLoading, input, api, conversationId, focusManager, store, scope)(padding) }
}

/** A conversation's thread under the name the paywall's restart lambda uses ([ConversationScreen]). */
@Composable
fun drawConversationScreen(conversationId: String, onBack: () -> Unit, modifier: Modifier) =
    ConversationScreen(conversationId, onBack, modifier)

/**
 * The learner's page ([AchievementsScreen]: progress, achievements, backup) under the name the
 * paywall's restart lambda uses; the page reads both stores from their locals, set here to the given ones.
 */
@Composable
fun drawSessionScreen(modifier: Modifier, courseStore: CourseStore, achievementStore: AchievementStore) {
    CompositionLocalProvider(
        StoreProviders.localCourseStore provides courseStore,
        StoreProviders.localAchievementStore provides achievementStore,
    ) {
        Box(modifier) { AchievementsScreen() }
    }
}

/** A box that holds [content] (the paywall's purchase button content). */
@Composable
fun drawContentBox(modifier: Modifier, content: @Composable () -> Unit) {
    Box(modifier, contentAlignment = Alignment.Center) { content() }
}

/** A tip on a tinted card. */
@Composable
fun drawTipCard(text: String, modifier: Modifier) {
    Box(modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(12.dp)).padding(12.dp)) {
        Text(text, style = MaterialTheme.typography.bodyMedium)
    }
}

/** A word of a chat line; a [hidden] word keeps its place but is not drawn. */
@Composable
fun ChatWordLabel(word: String, modifier: Modifier, hidden: Boolean) {
    Text(word, modifier.alpha(if (hidden) 0f else 1f))
}

/** The send button; while [playing] it shows a stop icon instead. */
@Composable
fun drawSendButton(playing: Boolean, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(if (playing) Icons.Filled.Stop else Icons.AutoMirrored.Filled.Send, contentDescription = if (playing) "停止" else "发送")
    }
}

/** A speaker button for a recording of a word (a raw resource); with [autoPlay] it plays once when shown. */
@Composable
fun drawAudioItem(recording: VocabRecording, autoPlay: Boolean) {
    val context = LocalContext.current
    if (autoPlay) LaunchedEffect(recording) { VocabAudioPlayer.playResource(context, recording.resourceName, recording, null) }
    DisposableEffect(recording, effect = PlaybackStopperFactory(recording, 1))
    IconButton(onClick = { VocabAudioPlayer.playResource(context, recording.resourceName, recording, null) }) {
        Icon(Icons.AutoMirrored.Filled.VolumeUp, contentDescription = "播放发音")
    }
}
